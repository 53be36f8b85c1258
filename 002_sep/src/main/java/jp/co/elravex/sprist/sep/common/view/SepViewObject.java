package jp.co.elravex.sprist.sep.common.view;

import jp.co.elravex.sprist.scm.common.view.BaseViewObject;

/**
 * sep表示用DTO.<br>
 *
 */
public class SepViewObject extends BaseViewObject {
}
