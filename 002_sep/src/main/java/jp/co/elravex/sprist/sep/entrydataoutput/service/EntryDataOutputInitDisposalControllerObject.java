package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 「エントリデータ出力メニュー」処理サービスのコントローラオブジェクト
 */
public class EntryDataOutputInitDisposalControllerObject extends SepControllerObject{
	
	/** フォーム区分CD */
	public String strFormCategoryCd;
	/** アクセス可能な権限区分 */
	public String strAccessAuthorityDiv;

}
