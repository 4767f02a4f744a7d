package app.billing;

public final class TimedFetch extends PendingPurchase {
   /**
    * Passes null as the fourth PendingPurchase argument; only key, token and vaultPath are
    * supplied.
    */
   public TimedFetch(String key, long token, a8.m_2 vaultPath) {
      super(key, token, vaultPath, null);
   }
}
