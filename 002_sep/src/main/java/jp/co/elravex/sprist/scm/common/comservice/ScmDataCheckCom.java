/*
 * Static checks used to validate input strings: length, allowed characters, integer and decimal
 * format, Excel cell address, whether a code is a common system parameter, and whether a record's
 * last-update stamp still matches the one shown on screen. All checks except one are pure string
 * tests. isScmMSysParameterCd reads the parameter master through a DAO for the login group and
 * always releases its controller. Null and empty input is handled differently from method to
 * method, so callers should check each method's own rule.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elravex.sprist.scm.function.master.dao.MScmSysParameterEntryDAOIF;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;

import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.util.CellReference;

/**
 * <p>ScmDataCheckCom：共通データチェッククラス
 * <p>Public Method:<br>
 * 	checkStringDigit文字数チェック処理<br>
 * 	checkStringAlphanumeric英数字チェック処理<br>
 * 	checkStringNumeric数字チェック処理<br>
 * 	isIntegerType整数チェック処理<br>
 * 	isNumericType数値チェック処理<br>
 * 	isExcelCellPositionTypeExcelセル位置チェック処理<br>
 * 	isScmMSysParameterCd共通システムパラメータコードチェック処理<br>
 * 	isRecordDate最終更新日時チェック処理<br>
 */
public class ScmDataCheckCom {

	//DAO用変数
	private static final String DAO_APPLICATION_ID = "scm_msysparametermaintenance";
	/**
	 * Used together with DAO_APPLICATION_ID as the key pair that looks up the parameter DAO.
	 */
	private static final String DAO_KEY = "MScmSysParameterEntry";

	/** 整数の形式 */
	private static final Pattern INTEGER_PATTERN = Pattern.compile("-?[0-9]+");

	/** 数値の形式 */
	private static final Pattern NUMERIC_PATTERN = Pattern.compile("-?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)");

	/** Excelセル位置の形式 */
	private static final Pattern CELL_POSITION_PATTERN = Pattern.compile("([A-Z]+)([1-9][0-9]*)");

	/**
	 * インスタンスの生成はサブクラスのみ行う。
	 */
	protected ScmDataCheckCom() {
	}

	/**
	 * 文字数チェック処理
	 * @param value 文字列（nullは空文字とする）
	 * @param maxLength 最大文字数
	 * @return true:最大文字数以内 false:最大文字数を超える
	 */
	public static boolean checkStringDigit(String value, long maxLength) {
		// A null value passes whatever maxLength is.
		if (value == null) {
			return true;
		}
		// length() counts UTF-16 units, so a character outside the BMP counts as 2.
		return value.length() <= maxLength;
	}

	/**
	 * 英数字チェック処理
	 * @param value 文字列
	 * @param allowedExtra 英数字のほかに許可する文字
	 * @return true:英数字と許可した文字のみ false:それ以外の文字を含む、または空
	 */
	public static boolean checkStringAlphanumeric(String value, String allowedExtra) {
		// Unlike the other checks, an empty value fails here.
		if (value == null || value.length() == 0) {
			return false;
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Only ASCII letters and digits pass without help; allowedExtra is read only for other
			// characters, e.g. "AB-1" passes with "-" but fails with "_".
			if (!((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
					|| allowedExtra.indexOf(c) >= 0)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 数字チェック処理
	 * 未入力（nullまたは空文字）は数字とみなす。
	 * @param value 文字列
	 * @return true:数字のみ false:数字以外を含む
	 */
	public static boolean checkStringNumeric(String value) {
		if (value == null || value.length() == 0) {
			return true;
		}
		for (int i = 0; i < value.length(); i++) {
			// Signs and decimal points fail here, so "-1" and "1.0" are rejected even though
			// isIntegerType and isNumericType accept them.
			if (value.charAt(i) < '0' || value.charAt(i) > '9') {
				return false;
			}
		}
		return true;
	}

	/**
	 * 整数チェック処理
	 * 未入力（nullまたは空文字）は整数とみなす。
	 * @param value 文字列
	 * @return true:整数 false:整数ではない
	 */
	public static boolean isIntegerType(String value) {
		if (value == null || value.length() == 0) {
			return true;
		}
		// matches() tests the whole string: "-12" passes, "+12" and "1 2" fail. The length has no
		// limit, so values too large for long still pass.
		return INTEGER_PATTERN.matcher(value).matches();
	}

	/**
	 * 数値チェック処理
	 * 未入力（nullまたは空文字）は数値とみなす。
	 * @param value 文字列
	 * @return true:数値 false:数値ではない
	 */
	public static boolean isNumericType(String value) {
		if (value == null || value.length() == 0) {
			return true;
		}
		// Accepts "12", "12.", ".5" and "-0.5"; rejects "-", "." and "1e3".
		return NUMERIC_PATTERN.matcher(value).matches();
	}

	/**
	 * Excelセル位置チェック処理
	 * 英大文字の列と行番号からなり、Excel（.xls）のシートの範囲内であるかをチェックする。
	 * @param value セル位置（例："B12"）
	 * @return true:セル位置 false:セル位置ではない
	 */
	public static boolean isExcelCellPositionType(String value) {
		Matcher matcher = null;

		if (value == null) {
			return false;
		}
		// The column must be upper case and the row may not start with 0, so "b12" and "B012" are
		// rejected before the range test.
		matcher = CELL_POSITION_PATTERN.matcher(value);
		if (!matcher.matches()) {
			return false;
		}
		// Bounds come from the .xls format (256 columns, 65536 rows): "IV65536" passes, "IW1"
		// fails.
		return CellReference.cellReferenceIsWithinRange(matcher.group(1), matcher.group(2), SpreadsheetVersion.EXCEL97);
	}

	/**
	 * 共通システムパラメータコードチェック処理
	 * システムパラメータコードが共通システムパラメータマスタ（SCM_M_SYS_PARAMETER）のコードかをチェックする。
	 * コード01（ユーザ文字コード）はパラメータ一覧に表示しない共通パラメータのため、画面のコード01は共通システムパラメータとしない。
	 * @param parameterCd システムパラメータコード
	 * @return true:共通システムパラメータ false:それ以外
	 * @throws SystemException システム例外
	 */
	public static boolean isScmMSysParameterCd(String parameterCd) throws SystemException {
		String methodName = "ScmDataCheckCom.isScmMSysParameterCd";
		DataAccessController intDac = null;
		MScmSysParameterEntryDAOIF daoParam = null;

		try {
			//DAO生成
			intDac = DataManager.getDataManager().getDataAccessController();
			daoParam = (MScmSysParameterEntryDAOIF) intDac.getDAO(DAO_APPLICATION_ID,
															DAO_KEY, ScmDataGetCom.getLoginGroupId());
			// "01" returns false without any query; for any other code, any row found counts as a
			// match.
			return !"01".equals(parameterCd) && daoParam.selectMParameter(parameterCd) != null;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "parameterCd=" + parameterCd);
			// Every failure is logged with the code and rethrown wrapped, including a
			// SystemException thrown by the DAO.
			throw new SystemException(e.getMessage(), e);
		} finally {
			// The null check covers a failure inside getDataAccessController itself, before any
			// controller exists.
			if (intDac != null) intDac.release();
		}
	}

	/**
	 * 最終更新日時チェック処理（排他チェック）
	 * レコードの最終更新日時が画面表示時の最終更新日時と同じかをチェックする。
	 * @param lastUpdateYmdhms レコードの最終更新日時
	 * @param lastUpdateYmdhmsOnScreen 画面表示時の最終更新日時
	 * @return true:同じ（更新されていない） false:異なる（他で更新された）
	 */
	public static boolean isRecordDate(String lastUpdateYmdhms, String lastUpdateYmdhmsOnScreen) {
		if (lastUpdateYmdhms == null) {
			// A record with no stamp matches only a screen value that is null or empty.
			return lastUpdateYmdhmsOnScreen == null || lastUpdateYmdhmsOnScreen.length() == 0;
		}
		// The comparison is an exact string match, so the same time written in a different format
		// counts as updated.
		return lastUpdateYmdhms.equals(lastUpdateYmdhmsOnScreen);
	}
}
