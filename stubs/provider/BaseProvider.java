// Stand-in for the unidentified library interface provider.BaseProvider that app/binding/ConfigProvider
// extends; nothing in the app reaches it, so it carries no members.
package provider;

public interface BaseProvider {
}
