/*
 * Loads what the entry-data search screen needs for one input form: the form's master record, its
 * common search items and its setup search items, with display names set for the current locale.
 * The listener builds the Biz with the event and calls service with a DAO. service first settles
 * which version code to use, then reads the master through MasterGetCom and both item lists
 * through the DAO. It puts all three into one result object. The static getCommonSearchCondition
 * filters the common items before they are stored, and startBiz and endBiz bracket the work, with
 * endBiz always run in finally.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.ArrayList;
import java.util.List;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchDAOIF;

/**
 * ②趁{f[^ζΚBizN[X
 */
public class EntryDataSearchEntryDataSearchBiz extends SepBiz {

	/**
	 * RXgN^
	 * @param event Cxg
	 */
	public EntryDataSearchEntryDataSearchBiz(SepEvent event) {
		super(event);
	}

	/**
	 * ζες
	 * @param dao (AgEntryDataSearchEntryDataSearchDAOIFj ζΚLECgg·WFNg
	 * @param event (AgEntryDataSearchEntryDataSearchEventj Cxg
	 * @return (AgEntryDataSearchEntryDataSearchEventResultj ζΚ¦½¹ΈΉͺίèLECg
	 * @throws SystemException VXeα½
	 * @throws ApplicationException AvP[VαΚξρη{pπWOΙoΝ
	 */
	public EntryDataSearchEntryDataSearchEventResult service(EntryDataSearchEntryDataSearchDAOIF dao, EntryDataSearchEntryDataSearchEvent event)
		throws SystemException, ApplicationException {
		String strInputFormVersionCd = null;
		EntryDataSearchEntryDataSearchEventResult eventResult = null;
		SepInputFormCommonArticleDAOObject[] tmpmInput = null;
		MasterGetCom masterGetCom = null;
		SepLocaleInputForm localeInput = null;
		SepInputFormSetupDAOObject[] tmpResult = null;

		// ApplicationException and ScmSystemException pass through unchanged. Any other exception
		// goes to throwScmSystemException, so service returns a result only when every step below
		// completes.
		try {
			//Jn
			startBiz();
			//RXgN^
			masterGetCom = new MasterGetCom();
			eventResult = new EntryDataSearchEntryDataSearchEventResult();
			// With no version code in the event, the newest version is looked up. If that also
			// comes back empty, getExMInputFormMaxVersionPublicNo is tried as a second lookup.
			if (DataUtil.isNull(event.strInputFormVersionCd)) {
				//Bizς^[JLOς[W‘Άζ³ΜͺυΰΜJLOς[W‘ΆΜ»
				strInputFormVersionCd = masterGetCom.getExMInputFormMaxVersion(event.strInputFormCd);
				if (DataUtil.isNull(strInputFormVersionCd)) {
					strInputFormVersionCd = masterGetCom.getExMInputFormMaxVersionPublicNo(event.strInputFormCd);
				}
			} else {
				// A version given by the caller is used as is; if no master exists for it, the
				// null check below reports that.
				strInputFormVersionCd = event.strInputFormVersionCd;
			}
			//RXgN^
			//ζΚΜμΠόύ\obNf[^ζΎ
			SepMInputFormDAOObject formObj = masterGetCom.getExMInputForm(event.strInputFormCd, strInputFormVersionCd);
			// A missing master record is reported through ExceptionCom.throwApExceptionBack with
			// message W-00-028 and the back-navigation ids "sep_entrydatasearch" and
			// "init_disposal_sid".
			if (formObj == null) {
				//ζΚʬΙΕs΅Ά΅½
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
						"sep_entrydatasearch", "init_disposal_sid");
			}
			//ϊ»²ΚoΝ
			eventResult.mInputFormDAOObject_ = formObj;
			//Δϊ¦Ϋ’Το
			//ΚσπMappingςέ·
			tmpmInput =
				dao.selectInputFormCommonArticle(
					event.strInputFormCd,
					strInputFormVersionCd);

			//indicate_orderͺΐ!!ιΎρ
			tmpmInput = getCommonSearchCondition(tmpmInput);

			// The result holds the filtered list, not every common item the DAO returned.
			eventResult.commonSearchArticle = tmpmInput;

			//indicate_orderͺΐ!!ιΎρ
			tmpResult = dao.selectConditionArticle(event.strInputFormCd, strInputFormVersionCd);
			// The locale helper is keyed by the same form code and resolved version as the DAO
			// query, so the names it sets match the rows just read.
			localeInput = new SepLocaleInputForm(DataGetCom.getLocale(), event.strInputFormCd, strInputFormVersionCd);
			// setIndicateName's return value is cast back to the setup item array type.
			tmpResult = (SepInputFormSetupDAOObject[]) localeInput.setIndicateName(tmpResult);
			eventResult.setupSearchArticle = tmpResult;

		} catch (ApplicationException e) {
			//sprist.common.Wbug E189pπWOΙoΝ
			throw e;
		} catch (ScmSystemException e) {
			//sprist.common.Ebug E800pπWOΙoΝ
			throw e;
		} catch (Exception e) {
			//sprist.common.Ebug E800sprist.scm.E-00-002p^Θξρ΅½VXeαξρπ»¬AoΝ
			throwScmSystemException(e);
		} finally {
			//Iπ
			endBiz();
		}
		//LECg
		return eventResult;
	}

	/**
	 * ϊ»²ΚΜΗΑή\bh
	 * @param commonSearch Ϋ’Το
	 * @return Ϋ’Το
	 */
	public static SepInputFormCommonArticleDAOObject[] getCommonSearchCondition(SepInputFormCommonArticleDAOObject[] commonSearch) {
		// Makes two passes over the rows. The first sets a flag when a division "05" row, or a
		// division "08" row, has search flag "1". The second keeps every row with search flag "1",
		// plus division "04" rows when the 05 flag is set and division "07" rows when the 08 flag
		// is set. Example: rows (04,"0"), (05,"1"), (07,"0") give [04, 05], because the 08 flag
		// stays false. A null array, or a null division or flag on any row, raises
		// NullPointerException.
		int i = 0;

		boolean exItemFlg = false; //ΝwθiΎΧΫΞOj
		boolean exItem2Flg = false; //©ΘwθiΎΧΫΞOj
		boolean pattern = false;//p^[ΞacΨ

		//02(zζίθs)Δϊ¦Ϋ’ΤwθΝΕ«ι©p^[»θ
		for (i = 0; i < commonSearch.length; i++) {
			if (commonSearch[i].strCOMMON_ARTICLE_DIV.equals("05") && commonSearch[i].strSEARCH_ARTICLE_FLG.equals("1")) {
				exItemFlg = true;
			}

			if (commonSearch[i].strCOMMON_ARTICLE_DIV.equals("08") && commonSearch[i].strSEARCH_ARTICLE_FLG.equals("1")) {
				exItem2Flg = true;
			}
		}

		// The list keeps kept rows in their input order, and an input with no matches gives an
		// empty array.
		List<SepInputFormCommonArticleDAOObject> tmpList = new ArrayList<SepInputFormCommonArticleDAOObject>();
		//zζίΈΞπΗΑ·ι
		for (i = 0; i < commonSearch.length; i++) {
			if (commonSearch[i].strSEARCH_ARTICLE_FLG.equals("1")) {
				tmpList.add(commonSearch[i]);
				//xΘΊΝ`ͺwθ³κΔΘ’ΖͺͺΈ
			} else if (exItemFlg && commonSearch[i].strCOMMON_ARTICLE_DIV.equals("04")) {
				tmpList.add(commonSearch[i]);
			} else if (exItem2Flg && commonSearch[i].strCOMMON_ARTICLE_DIV.equals("07")) {
				tmpList.add(commonSearch[i]);
			}
		}

		//retrun
		return tmpList.toArray(new SepInputFormCommonArticleDAOObject[tmpList.size()]);
	}

}
