/*
 * Bean wrapping one boolean result; a new instance holds false until setBooleanResponse is called,
 * and toString prints the flag for logging.
 */
package cn.belvatix.be.model;

/**
 * Plain answer of a query that returns a single flag.
 */
public class ServerResponse {
    private boolean booleanResponse;

    public boolean isBooleanResponse() {
        return booleanResponse;
    }

    public void setBooleanResponse(boolean booleanResponse) {
        this.booleanResponse = booleanResponse;
    }

    @Override
    public String toString() {
        return "ServerResponse{" +
                "booleanResponse=" + booleanResponse +
                '}';
    }

}
