// Stand-in for the unidentified library type options.Options that app/binding/ConfigProvider returns;
// nothing in the app reaches it, so it carries no members.
package options;

public interface Options {
}
