package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * NAME : 稟議書フォームメンテナンス（申請ステップ・アクション登録） スタンプ明細のコントローラーオブジェクト<br>
 * DESCRIPTION : 稟議書フォームメンテナンス（申請ステップ・アクション登録） スタンプ明細のコントローラーオブジェクト<br>
 * NOTES : 稟議書フォームメンテナンス（申請ステップ・アクション登録） スタンプ明細のコントローラーオブジェクト<br>
 */
public class MInputFormMaintenanceProcessActivityEntryStampControllerObject extends SepControllerObject {


	// ■■■ 変数定義 ■■■■■■■■■■■■■
	
	/** 明細通番 */
	public String strINPUT_FORM_STAMP_DETAIL_NO;
	
	/** スタンプ位置(横) */
	public String strSTAMP_POSITION_HORIZON;

	/** スタンプ位置(縦) */
	public String strSTAMP_POSITION_VERTICAL;

	/** ページ特定区分 */
	public String strSTAMP_PAGE_DIV;
	
	/** ページ特定区分が指定時の指定ページ */
	public String strSTAMP_PAGE_NO;
	
	// ■■■ 変数定義終了 ■■■■■■■


	/**
	 * コンストラクタ
	 */
	public MInputFormMaintenanceProcessActivityEntryStampControllerObject() {

		super();
	}

	// ■■■ ソート時のキー値取得メソッド ■■■■■
	/**
	 * ソートキーを取得する。
	 * 
	 * @return 明細通番を数値に変換したソートキー
	 */
	public BigDecimal getSortKey() {

		// 明細通番を数値に変換し戻り値とする。
		return NumberUtil.toNumberTypeNull(strINPUT_FORM_STAMP_DETAIL_NO);
	}
}
