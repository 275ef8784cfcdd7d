// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): what one paid ad earned.
package adunits;

public final class AdValue {
    /** In 1/100000 USD. */
    public final long value;
    public final String adSource;
    public final String adFormat;
    public final String adUnitName;
    /** 0 unknown, 1 estimated, 2 publisher provided, 3 precise. */
    public final int precisionType;

    public AdValue(long value, String adSource, String adFormat, String adUnitName, int precisionType) {
        this.value = value;
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.adUnitName = adUnitName;
        this.precisionType = precisionType;
    }
}
