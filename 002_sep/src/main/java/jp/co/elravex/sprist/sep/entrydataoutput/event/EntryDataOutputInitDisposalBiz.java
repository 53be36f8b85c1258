/*
 * Builds the output form menu for the initial display. It loads the user's authority conditions,
 * asks the DAO for the menu, and replaces each entry with one whose display name is set for the
 * current locale. The flag passed to selectMenu depends on the present-request setting and on a
 * count query run only when that setting is 1.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleOutputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputInitDisposalDAOObject;

public class EntryDataOutputInitDisposalBiz extends SepBiz {

	//コンストラクタ
	public EntryDataOutputInitDisposalBiz(SepEvent event) {
		super(event);
	}

	/**
	 *
	 * サービス
	 */
	public EntryDataOutputInitDisposalEventResult service(EntryDataOutputInitDisposalDAOIF dao, EntryDataOutputInitDisposalEvent event) throws SystemException, ApplicationException {

		EntryDataOutputInitDisposalEventResult		result = null;						// 最終的にfireに返す値
		ParameterCom							serParaData = null;					// 環境設定サービス
		EntryDataOutputInitDisposalDAOObject[]	listOutputSetting = null;			// 取得済みレコードグループ
		long									selecCount = 0;						// データ入力を行っているか判断用のcount
		UserAuthConditionInfo					objUserAuth = null;					//	権限チェック用クラス

		try {

			//業務ロジックの開始記録
			startBiz();
			serParaData = new ParameterCom();


			/**戻り値の定義**/
			result = new EntryDataOutputInitDisposalEventResult();

			// The authority conditions are taken for the logged-in user at the current system date
			// and passed to whichever selectMenu call runs.
			objUserAuth = new DataGetCom().getUserAuthConditionInfo(event.getUserInfo().getUserID(), DateUtil.getSysDate());

			if ("1".equals(DataUtil.toString(serParaData.getPresentRequestSetUp()))) {
				selecCount = dao.selectSearchDataCount();
				if (selecCount > 0) {
					// The flag can be true only here, when the setting reads 1 and the count is
					// above zero; both other branches pass false.
					listOutputSetting = dao.selectMenu(event.strFormCategoryCd, objUserAuth, "1".equals(DataUtil.toString(serParaData.getPresentRequestSetUp())), null);
				} else {
					listOutputSetting = dao.selectMenu(event.strFormCategoryCd, objUserAuth, false, null);
				}
			} else {
				listOutputSetting = dao.selectMenu(event.strFormCategoryCd, objUserAuth, false, null);
			}

			for(int i=0; i<listOutputSetting.length; i++){
				// Each entry is overwritten in place by what setIndicateName returns for its form
				// code, cast back to the DAO object type.
				listOutputSetting[i] = (EntryDataOutputInitDisposalDAOObject) new SepLocaleOutputForm(DataGetCom.getLocale(), listOutputSetting[i].strOUTPUT_FORM_CD).setIndicateName(listOutputSetting[i]);
			}

			result.daoObject = listOutputSetting;

		//共通エラー処理
        } catch (ScmSystemException sse) {
            // Already-wrapped system exceptions pass through as they are, so the catch-all below
            // does not wrap them again.
            throw sse;
		} catch (Exception e) {						//共通エラー処理
			throwScmSystemException(e);
		} finally {
			//業務ロジックの終了記録
			endBiz();
		}

		return result;
	}
}
