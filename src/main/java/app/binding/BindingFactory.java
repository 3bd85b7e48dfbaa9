/*
 * Declares a factory that turns an Input into a Store.Creator.
 */
package app.binding;

import source.Input;

import store.Store;

public interface BindingFactory {
    Store.Creator create(Input input);
}
