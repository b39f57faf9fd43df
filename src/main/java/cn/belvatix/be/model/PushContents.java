/*
 * Models a push payload as a type string plus a body whose content is an untyped Object.
 * Type.fromString turns the string into a constant and falls back to UNKNOWN. That constant tells
 * the reader how to cast Body.content.
 */
package cn.belvatix.be.model;

/**
 * Payload of a push message: its type and body.
 */
public class PushContents {
    /**
     * Name of a Type constant.
     */
    private String type;
    private Body body;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "PushContents{" +
                "type='" + type + '\'' +
                ", body=" + body +
                '}';
    }

    /**
     * Content of a push; its shape depends on the type.
     */
    public static class Body {
        private Object content;

        /**
         * Untyped, so the reader must check the push Type before casting.
         */
        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "Body{" +
                    "content=" + content +
                    '}';
        }
    }

    public enum Type {
        /**
         * Fallback for names that no constant matches.
         */
        UNKNOWN,
        /**
         * A message for the message center; the body content is a MessageCenterMessage.
         */
        MESSAGE_CENTER_MESSAGE;

        /**
         * The constant with this name; UNKNOWN for null or an unknown name.
         */
        public static Type fromString(String name) {
            // name().equals(null) is false, so a null name falls through to UNKNOWN instead of
            // throwing as Enum.valueOf would.
            for (Type item : values()) {
                if (item.name().equals(name)) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }
}
