/*
 * Three product kinds, NONE, SUBS and INAPP, with no fields or behaviour.
 */
package app.billing;

public enum ProductType {
    NONE,
    SUBS,
    INAPP;

    private ProductType() {
    }
}
