// Stand-in for the Google Mobile Ads SDK's AdSize: width and height in dp and the format name.
package app.ads;

public class AdSizeSpec {
    public static final AdSizeSpec INVALID = new AdSizeSpec(0, 0, "invalid");

    public final int width;
    public final int height;
    public final String format;

    public AdSizeSpec(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSizeSpec)) {
            return false;
        }
        AdSizeSpec size = (AdSizeSpec) other;
        return width == size.width && height == size.height && format.equals(size.format);
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + format.hashCode();
    }
}
