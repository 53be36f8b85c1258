package jp.co.elravex.sprist.sep.system.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * PortalBatchIndicateBatchResultParticularFormVM.java
 */
public class PortalBatchIndicateBatchResultParticularFormVM extends SepViewObject{
	/** バッチログNo*/
	public String   hdnBATCH_LOG_NO;
	/** ログ詳細No*/
	public String   hdnLOG_DETAIL_NO;
	/** バッチ区分*/
	public String   hdnBATCH_DIV;
	/** ログ詳細区分*/
	public String   hdnLOG_DETAIL_DIV;
	/** 処理日時*/
	public String   dspDISPOSAL_YMDHMS;
	/** 開始日時（hidden）*/
	public String   hdnSTART_YMDHMS;
	/** 終了日時（hidden）*/
	public String   hdnEND_YMDHMS;
	/** 処理結果区分（hidden）*/
	public String   hdnDISPOSAL_RESULT_DIV;
	/** 処理結果コメント*/
	public String   dspDISPOSAL_COMMENT;
}
