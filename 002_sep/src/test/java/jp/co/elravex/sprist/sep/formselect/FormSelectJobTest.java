package jp.co.elravex.sprist.sep.formselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import jp.co.elravex.sprist.sep.comservice.ReadExcelCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEvent;
import jp.co.elravex.sprist.sep.comservice.event.DataExtractOptionAppointEventResult;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointFormVM;
import jp.co.elravex.sprist.sep.comservice.view.DataExtractOptionAppointVM;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.comservice.view.EntryResultViewObject;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectNewEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectDataExtractServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectEntrySqlViewViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputControllerObject;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupInputValidator;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectInitValSetupViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryControllerConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryServiceController;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryTopViewConverter;
import jp.co.elravex.sprist.sep.formselect.service.FormSelectNewEntryViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectInitValVM;
import jp.co.intra_mart.framework.base.service.RequestException;

/**
 * 様式選択・登録（sep_formselect）の各ジョブを、サンプルデータの入力フォームでライセンスチェックの内側からPostgreSQLに対して動かすテスト。
 */
public class FormSelectJobTest extends JobTestSupport {

	private static final String FS = "sep_formselect";
	private static final String FORM = SAMPLE_INPUT_FORM_CD;
	private static final String VER = SAMPLE_INPUT_FORM_VERSION_CD;

	@BeforeClass
	public static void sample() throws Exception {
		loadSample();
	}

	/**
	 * J1：初期値設定の画面、データ抽出の条件画面、新規入力（05：初期値から、06：データ抽出から）。
	 * Excelに初期値（入力者コード）と抽出結果（登録済みの件名）が入り、登録SQLがセッションに残ること。日付が空ならValidatorがW-00-001。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void newEntryPreparesWorkbookWithInitialValuesAndExtract() throws Exception {
		registerEntry(FORM, "", "", "申請", "C2", "J1抽出用の件名", "申請", "C3", "1");
		FormSelectInitValVM initVal = initVal();
		assertEquals(VER + "|true|sepadmin", initVal.hdnINPUT_FORM_VERSION_CD + "|" + initVal.blnDataExtractOptionAppointFlg
				+ "|" + initVal.hdnINPUT_FORM_ENTRY_USER_CD);
		String[] input = {"hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnPRESENT_REQUEST_CD", "",
				"selTARGET_COMPANY_CD", "", "selTARGET_ORGN_CD", "", "hdnINPUT_FORM_ENTRY_USER_CD", "sepadmin", "txtDATE", today()};
		DataExtractOptionAppointVM options = dataExtract(input);
		DataExtractOptionAppointFormVM option = (DataExtractOptionAppointFormVM) ((List<?>) options.formFormList.get(0)).get(0);
		assertEquals("new_entry_sid|件名に含む文字|1", options.hdnNEXT_SERVICE_ID + "|" + option.dspINDICATE_ARTICLE_NAME + "|" + option.hdnDETAIL_NO);

		ReadExcelCom book = newEntry(concat(input, "hdnBACK_FLG", "05"));
		assertEquals("sepadmin|J1抽出用の件名", book.getCellValue("申請", "C5", "01") + "|" + extracted(book));
		book = newEntry("hdnBACK_FLG", "06", "hdnINPUT_FORM_CD", FORM, "hdnINPUT_FORM_VERSION_CD", VER, "hdnDATA_EXTRACT_COUNT", "1",
				"hdnDATA_EXTRACT_CD1", SAMPLE_DATA_EXTRACT_CD, "bdecFORM_DATA_EXTRACT_DETAIL_NO1", "1", "hdnDETAIL_NO1", "1",
				"hdnCONDITION_VAL_DATA_TYPE_DIV1", "01", "dspINDICATE_ARTICLE_NAME1", "件名に含む文字", "txtCONDITION_VAL1", "J1抽出");
		assertEquals("sepadmin|J1抽出用の件名", book.getCellValue("申請", "C5", "01") + "|" + extracted(book));
		FormSelectEntryFormVM sql = (FormSelectEntryFormVM) output("EntrySQL");
		assertEquals(1, sql.aryEntrySQL.size());
		try {
			newEntry(concat(Arrays.copyOf(input, input.length - 1), "", "hdnBACK_FLG", "05"));
			fail();
		} catch (RequestException e) {
			assertEquals("日付を入力してください。", e.getMessage());
		}
	}

	/** 初期値設定の画面（FormSelectInitValSetup）。 */
	private FormSelectInitValVM initVal() throws Exception {
		FormSelectInitValSetupServiceController c = controller(FormSelectInitValSetupServiceController.class,
				"hdnINPUT_FORM_CD", FORM, "hdnPRESENT_REQUEST_CD", "", "hdnBACK_FLG", "");
		FormSelectInitValSetupEvent event = (FormSelectInitValSetupEvent) c.createSepEvent(FS, "FormSelectInitValSetup", c);
		event.strInputFormCd = new FormSelectInitValSetupControllerConverter(c).convert(c.getRequest()).strINPUT_FORM_CD;
		FormSelectInitValSetupEventResult result = (FormSelectInitValSetupEventResult) dispatch(event);
		new FormSelectInitValSetupViewConverter(c).convert(c.getRequest(), FORM, result.strInputFormVersionCd,
				c.getUserInfo().getUserID(), null, null, null, result.blnDataExtractOptionAppointFlg, result.strInputFormAuthDiv, "", "");
		return (FormSelectInitValVM) output("FormSelectInitVal");
	}

	/** データ抽出の条件画面（FormSelectDataExtract、初期値設定から）。 */
	private DataExtractOptionAppointVM dataExtract(String... params) throws Exception {
		FormSelectDataExtractServiceController c = controller(FormSelectDataExtractServiceController.class, params);
		FormSelectInitValSetupInputControllerObject init = new FormSelectInitValSetupInputControllerConverter(c).convert(c.getRequest());
		new FormSelectInitValSetupInputValidator(c).validate(init, c.getUserInfo().getUserID());
		DataExtractOptionAppointEvent event = (DataExtractOptionAppointEvent) c.createSepEvent("sep_common", "DataExtractOptionAppoint", c);
		event.strPttnNo = "";
		event.strInputFormCd = init.strINPUT_FORM_CD;
		event.strInputFormVersionCd = init.strINPUT_FORM_VERSION_CD;
		DataExtractOptionAppointEventResult result = (DataExtractOptionAppointEventResult) dispatch(event);
		new DataExtractOptionAppointViewConverter(c).convert(c.getRequest(), FORM, VER, result.listCondition, FS, "new_entry_sid",
				FS, "back_init_val_sid", "");
		return (DataExtractOptionAppointVM) output("DataExtractOptionAppoint");
	}

	/** 新規入力（FormSelectNewEntry、05/06）：コントローラーのcheckとserviceの順。返すのは画面に出るExcel。 */
	private ReadExcelCom newEntry(String... params) throws Exception {
		FormSelectNewEntryServiceController c = controller(FormSelectNewEntryServiceController.class, params);
		FormSelectNewEntryEvent event = (FormSelectNewEntryEvent) c.createSepEvent(FS, "FormSelectNewEntry", c);
		event.controllerObject = new FormSelectNewEntryControllerConverter(c).convert(c.getRequest());
		if (event.controllerObject.strBACK_FLG.equals("05")) {
			event.initValControllerObject = new FormSelectInitValSetupInputControllerConverter(c).convert(c.getRequest());
			new FormSelectInitValSetupInputValidator(c).validate(event.initValControllerObject, c.getUserInfo().getUserID());
		} else {
			event.dataExtractControllerObject = new DataExtractOptionAppointInputControllerConverter(c).convert(c.getRequest(), "FormSelectDataExtractInput");
			new DataExtractOptionAppointInputValidator(c).validate(event.dataExtractControllerObject, FS, "back_data_extract_sid");
			event.initValControllerObject = (FormSelectInitValSetupInputControllerObject)
					c.getScmSession().getSessionInputValue("FormSelectInitValSetupInput");
		}
		event.controllerObject.strINPUT_FORM_ENTRY_USER_CD = event.initValControllerObject.strINPUT_FORM_ENTRY_USER_CD;
		event.controllerObject.strTARGET_COMPANY_CD = event.initValControllerObject.strTARGET_COMPANY_CD;
		event.controllerObject.strTARGET_ORGN_CD = event.initValControllerObject.strTARGET_ORGN_CD;
		event.controllerObject.strPRESENT_REQUEST_CD = event.initValControllerObject.strPRESENT_REQUEST_CD;
		FormSelectNewEntryEventResult result = (FormSelectNewEntryEventResult) dispatch(event);
		showEntry(c, event.controllerObject.strBACK_FLG, result.objInputFormFile, result.strINPUT_FORM_VERSION_CD, result);
		ReadExcelCom book = new ReadExcelCom();
		book.openRead(((DownloadFileViewObject) output("IndicateExcel")).objFile.getBytes());
		return book;
	}

	/** 入力画面のViewConverter（Excel、入力画面、登録SQL、タブ）。 */
	private void showEntry(FormSelectNewEntryServiceController c, String backFlg, ScmFileObject file, String version,
			FormSelectNewEntryEventResult result) throws Exception {
		MockHttpServletRequest request = (MockHttpServletRequest) c.getRequest();
		new IndicateExcelViewConverter(c).convert(request, file);
		new FormSelectNewEntryViewConverter(c).convert(request, FORM, version, file.getFileName(), result.bdecATTACH_FILE_COUNT,
				"", "", "sepadmin", result.lngInputFormDataExtractCount, backFlg, result.strTEMP_SAVE_FILE_EXIST, "");
		new FormSelectEntrySqlViewViewConverter(c).convert(result.arrayEntrySQL);
		new FormSelectNewEntryTopViewConverter(c).convert(request, result.bdecATTACH_FILE_COUNT);
	}

	/** 抽出結果の列（E2から下）。 */
	private static String extracted(ReadExcelCom book) throws Exception {
		List<String> values = new ArrayList<String>();
		for (int row = 2; !book.getCellValue("申請", "E" + row, "01").isEmpty(); row++) {
			values.add(book.getCellValue("申請", "E" + row, "01"));
		}
		return String.join(",", values);
	}

	private static String today() throws Exception {
		return DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd");
	}

	private static String[] concat(String[] a, String... b) {
		String[] all = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}
