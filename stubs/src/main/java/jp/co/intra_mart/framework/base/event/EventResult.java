// Stand-in for the intra-mart platform's EventResult (im-JavaEE event framework): only the members this project calls.
package jp.co.intra_mart.framework.base.event;

/**
 * Marker of the results that event listeners return.
 */
public interface EventResult extends java.io.Serializable {
}
