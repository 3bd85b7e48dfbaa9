/*
 * Declares dispatch, which delivers a Message together with two Argument values.
 */
package app.model;

import argument.Argument;

import message.Message;

public interface Dispatcher {
    void dispatch(Message message, Argument first, Argument second);
}
