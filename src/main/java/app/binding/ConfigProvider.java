/*
 * A BaseProvider that additionally exposes an Options configuration through getConfig.
 */
package app.binding;

import provider.BaseProvider;

import options.Options;

public interface ConfigProvider extends BaseProvider {
    Options getConfig();
}
