package app.lifecycle;

/**
 * Equality is by identity only, and hashCode always throws, so instances cannot be used as hash
 * keys.
 */
public final class ListenerHolder<L> {

  // Comparing with another holder always throws NullPointerException.
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ListenerHolder) {
      throw null;
    }
    return false;
  }

  // Always throws NullPointerException.
  @Override
  public final int hashCode() {
    System.identityHashCode(null);
    throw null;
  }
}
