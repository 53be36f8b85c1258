/*
 * Turns the batch log rows returned by the detail event into view models for the detail screen and
 * stores the resulting list in the session under the screen key. Each SepBatchLogDAOObject becomes
 * one form row with its fields copied across, and the rows keep the order in which the event
 * returned them. A null row array yields a zero-length list, so the screen always receives an
 * array.
 */
package jp.co.elravex.sprist.sep.system.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultParticularFormVM;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultParticularListFormVM;

/*******************************************************************************
 * <PRE>
 *
 * システム名	: 定期業務プログラム
 * サブシステム名	: ログ処理
 *
 * </PRE>
 *******************************************************************************
 */
public class PortalBatchIndicateBatchResultParticularViewConverter extends SepViewConverter {



	/***************************************************************************
	 * <PRE>
	 * 機能概要	: コンストラクタ
	 * 処理概要	:
	 * [引数]SepServiceController コントローラ
	 * [戻り値]
	 * なし
	 * [補足/注意事項]
	 * </PRE>
	 ***************************************************************************
	 */
	public PortalBatchIndicateBatchResultParticularViewConverter(SepServiceController controller) {
		// The controller is passed to the base converter, which supplies the session and the start
		// and end helpers that convert() calls.
		super(controller);
	}



	/*******************************************************************************
	 * <PRE>
	 * 機能概要	: ビューコンバータ処理を行う。
	 * 処理概要	:
	 * [引数]
	 * httpServletRequest javaサーブレットHttpServletRequest
	 * 他パラメータ
	 * [戻り値]
	 * なし
	 * [補足/注意事項]
	 * </PRE>
	 *******************************************************************************
	 */
	public void convert(HttpServletRequest request,
						SepBatchLogDAOObject[] daoObject)
			throws SystemException {

		// startConvert and endConvert bracket the work, and endConvert sits in finally, so it runs
		// even when a row fails to convert.
		try {
			// 処理開始
			startConvert();

			// 一覧フォームViewModelのインスタンス化
			PortalBatchIndicateBatchResultParticularListFormVM listVM = new PortalBatchIndicateBatchResultParticularListFormVM();

			// １行フォームViewModel
			PortalBatchIndicateBatchResultParticularFormVM formVM;

			// daoObjectがnullでなければ
			if (daoObject != null) {

				// ArrayListのインスタンス化
				ArrayList arrayList = new ArrayList();

				// エンティティ分繰り返し
				for (int i = 0; i < daoObject.length; i++) {

					// １行フォームViewModelのインスタンス化
					formVM = new PortalBatchIndicateBatchResultParticularFormVM();

					// エンティティの１つを取得し設定
					// フォームのプロパティ = SQLのカラム;
					formVM.hdnBATCH_LOG_NO = daoObject[i].strBATCH_LOG_NO;
					// Only the detail number goes through DataUtil.toString. Every other field is
					// copied as it is, with no lookup or formatting, unlike the list screen, which
					// also resolves code names.
					formVM.hdnLOG_DETAIL_NO = DataUtil.toString(daoObject[i].bdecLOG_DETAIL_NO);
					formVM.hdnBATCH_DIV = daoObject[i].strBATCH_DIV;
					formVM.hdnLOG_DETAIL_DIV = daoObject[i].strLOG_DETAIL_DIV;
					formVM.dspDISPOSAL_YMDHMS = daoObject[i].strDISPOSAL_YMDHMS;
					formVM.hdnSTART_YMDHMS = daoObject[i].strSTART_YMDHMS;
					formVM.hdnEND_YMDHMS = daoObject[i].strEND_YMDHMS;
					formVM.hdnDISPOSAL_RESULT_DIV = daoObject[i].strDISPOSAL_RESULT_DIV;
					formVM.dspDISPOSAL_COMMENT = daoObject[i].strDISPOSAL_COMMENT;

					// ArrayListに追加
					arrayList.add(formVM);
				}
				// listVMのフォームへ設定
				listVM.formListData = (PortalBatchIndicateBatchResultParticularFormVM[])arrayList
						.toArray(new PortalBatchIndicateBatchResultParticularFormVM[arrayList.size()]);
			} else {

				// 長さ0の配列をセットする
				listVM.formListData = new PortalBatchIndicateBatchResultParticularFormVM[0];
			}

			// セッションviewオブジェクト格納
			getScmSession().setSessionOutputValue("PortalBatchIndicateBatchResultParticular",listVM);

		} catch (Exception e) {
			// Any failure, such as a null element in the row array, is handed to
			// throwScmSystemException. The calling service() then deals with it in its exception
			// handlers.
			this.throwScmSystemException(e);
		} finally {
			// 処理終了
			this.endConvert();
		}
	}

}
