/*
 * Builds the view model list for the batch result screen from the rows returned by the list event
 * and stores it in the session under the screen key. Each row copies its log fields and converts
 * the detail number to text. It also looks up display names for the batch and result division
 * codes through DataGetCom, and takes its detail count from the parallel particularCount array. A
 * null row array yields a zero-length list, so the screen always receives an array.
 */
package jp.co.elravex.sprist.sep.system.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultFormVM;
import jp.co.elravex.sprist.sep.system.view.PortalBatchIndicateBatchResultListFormVM;

/*******************************************************************************
 * <PRE>
 *
 * システム名	: 定期業務プログラム
 * サブシステム名	: ログ処理
 *
 * </PRE>
 *******************************************************************************
 */
public class PortalBatchIndicateBatchResultViewConverter extends SepViewConverter {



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
	public PortalBatchIndicateBatchResultViewConverter(SepServiceController controller) {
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
						SepBatchLogDAOObject[] daoObject, long[] particularCount)
			throws SystemException {

		// endConvert runs in finally, pairing with startConvert even when a row throws.
		try {
			// 処理開始
			startConvert();

			// DataGetCom のインスタンス化
			DataGetCom dataGetCom = new DataGetCom();

			// 一覧フォームViewModelのインスタンス化
			PortalBatchIndicateBatchResultListFormVM listVM = new PortalBatchIndicateBatchResultListFormVM();

			// １行フォームViewModel
			PortalBatchIndicateBatchResultFormVM formVM;

			// daoObjectがnullでなければ
			if (daoObject != null) {

				// ArrayListのインスタンス化
				ArrayList arrayList = new ArrayList();

				// エンティティ分繰り返し
				for (int i = 0; i < daoObject.length; i++) {

					// １行フォームViewModelのインスタンス化
					formVM = new PortalBatchIndicateBatchResultFormVM();

					// エンティティの１つを取得し設定
					// フォームのプロパティ = SQLのカラム;
					formVM.hdnBATCH_LOG_NO = daoObject[i].strBATCH_LOG_NO;
					formVM.hdnLOG_DETAIL_NO = DataUtil.toString(daoObject[i].bdecLOG_DETAIL_NO);
					formVM.hdnBATCH_DIV = daoObject[i].strBATCH_DIV;
					// The raw code is kept alongside its display name, which getCdName resolves
					// within code group DIV059. The result division below is resolved the same way
					// within group DIV060.
					formVM.dspBATCH_DIV = dataGetCom.getCdName("DIV059", daoObject[i].strBATCH_DIV);
					formVM.hdnLOG_DETAIL_DIV = daoObject[i].strLOG_DETAIL_DIV;
					formVM.hdnDISPOSAL_YMDHMS = daoObject[i].strDISPOSAL_YMDHMS;
					formVM.dspSTART_YMDHMS = daoObject[i].strSTART_YMDHMS;
					formVM.dspEND_YMDHMS = daoObject[i].strEND_YMDHMS;
					formVM.hdnDISPOSAL_RESULT_DIV = daoObject[i].strDISPOSAL_RESULT_DIV;
					formVM.dspDISPOSAL_RESULT_DIV = dataGetCom.getCdName("DIV060", daoObject[i].strDISPOSAL_RESULT_DIV);
					formVM.dspDISPOSAL_COMMENT = daoObject[i].strDISPOSAL_COMMENT;
					// particularCount is read at the same index as daoObject, so it must hold at
					// least as many entries as there are rows. With three rows and a two-entry
					// array, for example, the third row's read fails and ends in the catch below.
					formVM.lngParticularCount = particularCount[i];

					// ArrayListに追加
					arrayList.add(formVM);
				}
				// listVMのフォームへ設定
				listVM.formListData = (PortalBatchIndicateBatchResultFormVM[])arrayList
						.toArray(new PortalBatchIndicateBatchResultFormVM[arrayList.size()]);
			} else {

				// 長さ0の配列をセットする
				listVM.formListData = new PortalBatchIndicateBatchResultFormVM[0];
			}

			// セッションviewオブジェクト格納
			getScmSession().setSessionOutputValue("PortalBatchIndicateBatchResult",listVM);

		} catch (Exception e) {
			// Any failure, including an out-of-range count index or a failed code lookup, is
			// handed to throwScmSystemException for the calling service() to deal with.
			this.throwScmSystemException(e);
		} finally {
			// 処理終了
			this.endConvert();
		}
	}

}
