// Stand-in for the unidentified library interface source.Input that app/binding/BindingFactory names;
// nothing in the app reaches it, so it carries no members.
package source;

public interface Input {
}
