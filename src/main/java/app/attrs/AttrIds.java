/*
 * Holds one static table of twelve attribute resource ids, kept in the listed order.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969098, 2130969099, 2130969100,
            2130969101, 2130969102, 2130969257, 2130969588, 2130969646, 2130969658};
}
