// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): hears the anti-fraud ban check's answer.
package adcore;

public interface AdBanLogger {
    void onBanned(String reason);

    void onNotBanned();
}
