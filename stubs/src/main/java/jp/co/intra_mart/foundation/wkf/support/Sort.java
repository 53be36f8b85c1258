// Stand-in for the intra-mart platform's workflow search sort order (wkf Sort): only the members this project calls.
package jp.co.intra_mart.foundation.wkf.support;

/**
 * Sort order of a workflow search. The project passes none; the stand-in's searches return their
 * records in the order the host registered them.
 */
public class Sort {
}
