/*
 * Holds the one-element list with the root node from InputFormSearchBiz.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class InputFormSearchEventResult
	extends SepEventResult{
	/*フィールド*/
	public ArrayList aryInputForm;

}
