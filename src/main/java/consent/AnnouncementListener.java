package consent;

/**
 * Receiver of the reward of the rewarded ad, kept in {@link AdState#callback}; the rewarded-ad
 * screen's view model registers itself here.
 */
public interface AnnouncementListener {
}
