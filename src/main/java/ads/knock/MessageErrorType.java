/*
 * Four constants naming message error kinds; they carry no data or behaviour beyond their enum
 * order.
 */
package ads.knock;

public enum MessageErrorType {
    NOINTERNET,
    MESSAGEEMPTY,
    FCMNULLOREMPTY,
    SENDINGFAILURE
}
