package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 自動採番情報登録入力画面ビューモデル
 */
public class MAutoNoMaintenanceInputFormVM extends SepViewObject
{

	/** 使用可能なロケールIDリスト(httpリクエストに保持し保護する) */
	@SuppressWarnings("unchecked")
	public ArrayList aryUseLocalId;

	//登録ロケールID
	public String selENTRY_LOCAL_ID;

	/**
     * [自動採番コード]フィールド
     */
    public String hdnAUTO_NO_CD;


    /**
     * [自動採番名称]フィールド
     */
    public String txtAUTO_NO_DIV_NAME;

    /**
     * [自動採番接頭辞]フィールド
     */
    public String txtNO_PREFIX;

    /**
     * [自動採番No]フィールド
     */
    public String txtAUTO_NO_NO;

    /**
     * [自動採番桁数]フィールド
     */
    public String txtAUTO_NO_DIGIT_COUNT;

    /**
     * [自動採番加算値]フィールド
     */
    public String txtAUTO_NO_ADD_VAL;

    /**
     * [自動採番接尾辞]フィールド
     */
    public String txtNO_SURFIX;

    /**
     * [最終更新者コード]フィールド
     */
    public String hdnLAST_UPDATE_USER_CD;

    /**
     * [最終更新日時]フィールド
     */
    public String hdnLAST_UPDATE_YMDHMS;

    /**
     * 処理切り替えフラグ：ブランク or 0：登録、1：戻るボタン押下
     */
    public String hdnEntryFlg;

}
