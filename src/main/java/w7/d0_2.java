package w7;

public interface d0_2 {
  /**
   * Reads one value from reader, given a scale factor.
   */
  Object h(x7.a_2 reader, float scale) throws androidx.glance.appwidget.protobuf.m_2;
}
