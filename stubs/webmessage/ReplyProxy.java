// Stand-in for the web message library's reply proxy that a message listener is given.
package webmessage;

public interface ReplyProxy {
}
