/*
 * Enumerates answer kinds; Text is the only constant declared here.
 */
package app.model;

public enum AnswerType {
    Text;

    AnswerType() {
    }
}
