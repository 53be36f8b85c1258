/*
 * Turns a fetched auto-numbering record into the input form view model for correction and stores
 * it in the session under the input-form key. convert first settles the list of usable locales and
 * the entry locale. It then copies each record field into the form and sets the entry flag to 1.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceInputFormVM;

/**
 * 自動採番保守「修正」フォーム VIEWコンバータ
*/
public class MAutoNoMaintenanceCorrectionViewConverter extends SepViewConverter {

	/**
	 * Same string the entry controller converter uses as a key, but this converter writes to the
	 * session's output value store, not the input one.
	 */
	private static final String SESS_KEY_VIEW_INPUT_OBJECT = "MAutoNoMaintenanceInput";

	public MAutoNoMaintenanceCorrectionViewConverter(SepServiceController conController) {
		super(conController);
	}

	/**
	 * データセット
	 * @param req			ServletRequest
	 * @param daoObject		自動採番マスタ更新データオブジェクト
	 * @param daoObjectSelectLocale	使用言語
	 * @param strEntryLocaleId	入力用言語コード
	*/
	public void convert(HttpServletRequest req, SepMAutoNoDAOObject daoObject,
			SepLocaleObject[] daoObjectSelectLocale, String strEntryLocaleId) throws SystemException, ApplicationException {

		MAutoNoMaintenanceInputFormVM mcf = null;
		String strName = "";
		ArrayList aryUseLocale = null;
		String strSelectLocale_id = strEntryLocaleId;

		try {
			this.startConvert();

			mcf = new MAutoNoMaintenanceInputFormVM();

			aryUseLocale = new ArrayList();
			// Usable locales come from the selected-locale array when it has entries; otherwise
			// the entry locale alone is used if one is given. For example, an array of two locales
			// yields a list of those two ids.
			if (daoObjectSelectLocale != null && daoObjectSelectLocale.length > 0) {
				for (int i = 0; i < daoObjectSelectLocale.length; i++) {
					aryUseLocale.add(daoObjectSelectLocale[i].getLocaleId());
				}
			} else if (!DataUtil.isNull(strSelectLocale_id)) {
				aryUseLocale.add(strSelectLocale_id);
			}

			// The fallback to DataGetCom.getLocale() happens after the list is built, so it
			// reaches the list only through the empty check below.
			if (DataUtil.isNull(strSelectLocale_id)) {
				strSelectLocale_id = DataGetCom.getLocale();
			}

			// Ensures at least one usable locale; for example, with no array and no entry locale,
			// the list holds only the fallback locale.
			if (aryUseLocale.isEmpty()) {
				aryUseLocale.add(strSelectLocale_id);
			}

			mcf.aryUseLocalId = aryUseLocale;

			// The entry-locale field is derived from the usable locale list and the chosen locale,
			// which is either the given entry locale or the fallback.
			mcf.selENTRY_LOCAL_ID = TagCom.getEntryLocale(
					DataGetCom.getEntryLocaleArray(aryUseLocale), strSelectLocale_id, "1");
			mcf.txtAUTO_NO_DIV_NAME       = daoObject.strAUTO_NO_DIV_NAME			;
			// Numeric record fields are rendered with toString directly, while string fields pass
			// through DataUtil.toString.
			mcf.txtAUTO_NO_NO             = daoObject.bdecAUTO_NO_NO.toString()         ;
			mcf.txtAUTO_NO_ADD_VAL        = daoObject.bdecAUTO_NO_ADD_VAL.toString()	;
			mcf.txtAUTO_NO_DIGIT_COUNT    = daoObject.bdecAUTO_NO_DIGIT_COUNT.toString();
			mcf.txtNO_PREFIX              = DataUtil.toString(daoObject.strNO_PREFIX	);
			mcf.txtNO_SURFIX              = DataUtil.toString(daoObject.strNO_SURFIX	);
			mcf.hdnAUTO_NO_CD             = DataUtil.toString(daoObject.strAUTO_NO_CD	);
			mcf.hdnLAST_UPDATE_USER_CD    = DataUtil.toString(daoObject.strLAST_UPDATE_USER_CD);
			mcf.hdnLAST_UPDATE_YMDHMS     = DataUtil.toString(daoObject.strLAST_UPDATE_YMDHMS);
			// The entry controller converter reads a request parameter of this same name,
			// hdnEntryFlg, into strEntryFlg.
			mcf.hdnEntryFlg               = "1"									;

			// セッション登録
			this.getScmSession().setSessionOutputValue(
					SESS_KEY_VIEW_INPUT_OBJECT, mcf);
		} catch (Exception e) {
			// 内部でSCMシステム例外をスローするため
			this.throwScmSystemException(e);
		} finally {
			// Runs even after throwScmSystemException is called, pairing with startConvert.
			this.endConvert();
		}
	} 
}
