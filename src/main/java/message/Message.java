package message;

/**
 * The message that app.model.Dispatcher.dispatch delivers.
 */
public interface Message {
}
