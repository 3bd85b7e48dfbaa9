/*
 * Pairs an event name with a parameter map; the name is fixed, while params stays null under the
 * name-only constructor.
 */
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class NamedParams {

  public final String name;

  public Map params;

  public NamedParams(String name, HashMap params) {
    this.name = name;
    this.params = params;
  }

  public final String getName() {
    return this.name;
  }

  public final Map getParams() {
    return this.params;
  }

  public NamedParams(String name) {
    this.name = name;
  }
}
