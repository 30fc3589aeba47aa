package app.net;

/**
 * One name and value: a request parameter or an HTTP header.
 */
public class HttpHeader {

    private final String name;

    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
