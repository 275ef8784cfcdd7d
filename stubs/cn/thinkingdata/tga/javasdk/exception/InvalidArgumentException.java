// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.tga.javasdk), whose obfuscated client the app names.
package cn.thinkingdata.tga.javasdk.exception;

/** An event or property the client refuses. */
public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
