/*
 * Holds a shared event tag string and Message, a read-only pair of a message string and an
 * arbitrary payload object; the private constructor keeps other classes from creating Events.
 */
package com.lannolix.jawad.radiocontroller.events;

public class Events {
    public static String DeleteFavorite_Tag = "DeleteFavorite";

    public static class Message {
        private String message;
        private Object carry;

        public Message(String message, Object carry) {
            this.message = message;
            this.carry = carry;
        }

        public String getMessage() {
            return message;
        }

        public Object getCarry() {
            return carry;
        }
    }

    private Events() {
    }
}
