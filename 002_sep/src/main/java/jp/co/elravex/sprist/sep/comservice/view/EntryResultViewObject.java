package jp.co.elravex.sprist.sep.comservice.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: EntryResultViewObject<br/>
 * 処理概要: 登録結果通知画面のView<br/>
 * </p>
 */
public class EntryResultViewObject extends SepViewObject {

    /** 結果メッセージ(HD無) **/
    public String strResultMsg;

}
