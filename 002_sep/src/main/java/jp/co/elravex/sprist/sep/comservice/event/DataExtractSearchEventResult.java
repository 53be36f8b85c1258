/*
 * Result of a data-extract search; the rows travel in the aryDataExtract list.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class DataExtractSearchEventResult extends SepEventResult {
    public ArrayList aryDataExtract;
}
