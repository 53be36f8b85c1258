package jp.co.elravex.sprist.sep.comservice.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: TreeSearchViewObject<br/>
 * 処理概要: ツリー選択画面のループ処理用Bean<br/>
 * </p>
 */
public class TreeSearchViewObject extends SepViewObject {

    /** 親カテゴリツリー文字列 **/
    public String strTree;

    /** ツリー情報配列 **/
    public ArrayList aryTree;

    /** 受信イベント名 **/
    public String strReceiveEventName;

    /** タイトルキー **/
    public String strTitleKey;

    /** リーフアイコン表示判断フラグ **/
    public boolean blnLeefIconFlg;
}
