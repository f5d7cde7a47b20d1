/*
 * Abstract Result subtype that adds no members of its own.
 */
package app.flow;

public abstract class BaseResult extends Result {
}
