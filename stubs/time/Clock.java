// Stand-in for Play services' Clock under a renamed package (not served).
package time;

public interface Clock {
    long now();
}
