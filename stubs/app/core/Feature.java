// Stand-in for Google Play services' com.google.android.gms.common.Feature under the name the
// app.lifecycle fragment uses: a named API feature with a version.
package app.core;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /**
     * A null name throws here, unlike in Play services.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Feature)) {
            return false;
        }
        Feature other = (Feature) o;
        return name.equals(other.name) && version == other.version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(version);
    }
}
