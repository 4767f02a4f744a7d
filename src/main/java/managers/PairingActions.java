package managers;

/**
 * The user and pairing manager (app.billing.PairingViewModel) as the dependency graph hands it out;
 * users reach its state through that class.
 */
public interface PairingActions {
}
