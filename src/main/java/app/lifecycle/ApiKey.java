package app.lifecycle;

/**
 * Identifies an API by name; keys with the same name are equal.
 *
 * @param <O> the options type of the API
 */
public final class ApiKey<O> {
  public final String name;

  public ApiKey(String name) {
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    // The type parameter is ignored: keys for different option types with the same name are equal.
    return o instanceof ApiKey && name.equals(((ApiKey<?>) o).name);
  }

  @Override
  public final int hashCode() {
    return name.hashCode();
  }

  @Override
  public final String toString() {
    return name;
  }
}
