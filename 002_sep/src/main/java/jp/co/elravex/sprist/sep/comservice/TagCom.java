package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import jp.co.intra_mart.foundation.security.LocaleInfo;
import jp.co.intra_mart.framework.base.web.util.HTMLEncoder;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

public class TagCom  {
	/**
	 * All members are static, so the class is never instantiated.
	 */
	private TagCom() {
	}

	/**
	 * 区分名称の取得
	 * @trhows SystemException
	 * @param authority 権限
	 * @return String 区分名		
	 */
	public static String getAuthorityDivName(String authority)throws SystemException{
		String authorityName = null;
		// An unknown or blank authority leaves the name null, and the null is returned to the
		// caller. The blank case assumes DataUtil.toString turns null into a string that matches
		// no code.
		authority = DataUtil.toString(authority);

		//アクセス権限を取得
		if (authority.equals("01")){
			authorityName = DataGetCom.getMessage("sprist.sep.label_authority_div_user_name",null,null);
		}
		if (authority.equals("02")){
			authorityName = DataGetCom.getMessage("sprist.sep.label_authority_div_organization_name",null,null);
		}
		if (authority.equals("03")){
			authorityName = DataGetCom.getMessage("sprist.sep.label_authority_div_role_name",null,null);
		}
		if (authority.equals("04")){
			authorityName = DataGetCom.getMessage("sprist.sep.label_authority_div_public_group_name",null,null);
		}
		return authorityName;

	}
	/**
	 *会社リストの作成
	 *会社リストを取得し<OPTION>タグを作成
	 * @trhows SystemException
	 * @param userCd ユーザーコード
	 * @param selectedCompanyCd 選択会社コード
	 * @return String 会社リストのタグ		
	 */
	public static String getCompanyListTag(String userCd, String selectedCompanyCd) throws SystemException {
		// Defaults to blank flag "1", which means no leading empty option.
		return getCompanyListTag(userCd,selectedCompanyCd,"1");
	}
	
	/**
	 *会社リストの作成
	 *会社リストを取得し<OPTION>タグを作成
	 * @trhows SystemException
	 * @param userCd ユーザーコード
	 * @param selectedCompanyCd 選択会社コード
	 * @param blankFlag ブランクフラグ	0→ブランク有り
	 * @return String 会社リストのタグ		
	 */
	public static String getCompanyListTag(String userCd, String selectedCompanyCd,String blankFlag) throws SystemException {
		ArrayList company_list = null;
		ArrayList company_cd_list = null;
		ArrayList company_name_list = null;

		// The work date is the current system date, passed alongside the caller's user code
		// to the company lookup.
		DataGetCom datagetcom = new DataGetCom();
		Date workDate = DateUtil.getSysDate();
		StringBuffer tag = new StringBuffer();		

		// This initial list is immediately replaced by the lookup result.
		company_list = new ArrayList();
		company_list = datagetcom.getCompany(userCd,workDate);

		//実際に使う部分
		company_cd_list = new ArrayList();
		company_name_list = new ArrayList();

		//汎用チャートマスタリスト結果HashMapの仕分け
		if (company_list.size() > 0){
			for (int i=0; i<company_list.size(); i++){					
				company_cd_list.add(((Hashtable)company_list.get(i)).get("company_cd"));
				company_name_list.add(((Hashtable)company_list.get(i)).get("department_name"));
			}
		}
		
		// The blank option comes before any rows, so an early return in the loop can leave two
		// empty options.
		if (blankFlag.equals("0")) tag.append("<OPTION value=\"\" />");

		for (int i=0; i<company_cd_list.size(); i++){			
			// When any row's company code is null or blank, one empty option is appended and the
			// method returns at once, so rows after it are dropped while rows before it are kept.
			// The size check here can never be true inside this loop, because the loop only runs
			// when the code list has entries.
			if (company_list.size() == 0 || DataUtil.isNull((String)company_cd_list.get(i))){
				tag.append("<OPTION value=\"\" />");
				return tag.toString();
			}else{
				if (company_cd_list.get(i).equals(selectedCompanyCd)){
					tag.append("<OPTION value=\"" + 
							HTMLEncoder.encodeValue((String)company_cd_list.get(i)) + "\" selected>" +
							HTMLEncoder.encodeValue((String)company_name_list.get(i)) + "</OPTION>");
				}else{
					tag.append("<OPTION value=\"" + 
							HTMLEncoder.encodeValue((String)company_cd_list.get(i)) + "\">" +
							HTMLEncoder.encodeValue((String)company_name_list.get(i)) + "</OPTION>");
				}
			}
		}

		return tag.toString();
	}
	
	/**
	 * 組織リストの作成
	 * 組織リストを取得し<OPTION>タグを作成する。
	 * @param userCd 　ユーザーコード
	 * @param company_cd　会社コード
	 * @param selectedDepartmentCd　選択組織コード
	 * @return String 組織リストのタグ
	 * @throws SystemException
	 */
	public static String getOrganizationListTag(String userCd,String company_cd,String selectedDepartmentCd) throws SystemException {
		// Defaults to blank flag "1".
		return getOrganizationListTag(userCd,company_cd,selectedDepartmentCd,"1");
	}
	
	/**
	 * 組織リストの作成
	 * 組織リストを取得し<OPTION>タグを作成する。
	 * @param userCd 　ユーザーコード
	 * @param company_cd　会社コード
	 * @param selectedDepartmentCd　選択組織コード
	 * @param blankFlag ブランクフラグ 0→ブランク有り
	 * @return String 組織リストのタグ
	 * @throws SystemException
	 */
	public static String getOrganizationListTag(String userCd,String company_cd,String selectedDepartmentCd,String blankFlag) throws SystemException {
		ArrayList orgn_list = null;
		ArrayList company_cd_list = null;
		ArrayList department_cd_list = null;
		ArrayList department_name_list = null;

		DataGetCom datagetcom = new DataGetCom();
		Date workDate = DateUtil.getSysDate();
		StringBuffer tag = new StringBuffer();		

		orgn_list = new ArrayList();
		orgn_list = datagetcom.getOrgn(userCd,company_cd,workDate);

		//実際に使う部分
		company_cd_list  = new ArrayList();
		department_cd_list  = new ArrayList();
		department_name_list = new ArrayList();

		//汎用チャートマスタリスト結果HashMapの仕分け
		if (orgn_list.size() > 0){
			for (int i=0; i<orgn_list.size(); i++){					
				company_cd_list.add(((Hashtable)orgn_list.get(i)).get("company_cd"));
				department_cd_list.add(((Hashtable)orgn_list.get(i)).get("department_cd"));
				department_name_list.add(((Hashtable)orgn_list.get(i)).get("department_name"));
			}
		}

		if (blankFlag.equals("0")) tag.append("<OPTION value=\"\" />");

		for (int i=0; i<department_cd_list.size(); i++){			
			// Same early exit as the company list: a null or blank department code ends the list
			// with one empty option, and later rows are never emitted.
			if (orgn_list.size() == 0 || DataUtil.isNull((String)department_cd_list.get(i))){
				tag.append("<OPTION value=\"\" />");
				return tag.toString();
			}else{
				if (department_cd_list.get(i).equals(selectedDepartmentCd)){
					tag.append("<OPTION value=\"" + 
							HTMLEncoder.encodeValue((String)department_cd_list.get(i)) + "\" selected>" +
							HTMLEncoder.encodeValue((String)department_name_list.get(i)) + "</OPTION>");
				}else{
					tag.append("<OPTION value=\"" + 
							HTMLEncoder.encodeValue((String)department_cd_list.get(i)) + "\">" +
							HTMLEncoder.encodeValue((String)department_name_list.get(i)) + "</OPTION>");
				}
			}
		}
		return tag.toString();
	}

	
	
	/**
	 * アクセス権限区分リストの作成
	 * アクセス権限区分リストを取得し<OPTION>タグを作成する。
	 * @param authority　利用者権限	  
	 * @param selectedAuthority　選択アクセス権限値
	 * @return String アクセス権限区分リストのタグ
	 * @throws SystemException
	 */
	public static String getAccessAuthorityDivTag(String authority,String selectedAuthority)throws SystemException{
		DataGetCom			datagetcom 		= null;

		datagetcom = new DataGetCom();

		selectedAuthority = DataUtil.toString(selectedAuthority);		
		StringBuffer tag = new StringBuffer();

		//アクセス権限を取得
		//ユーザー権限以上
		if (authority.compareTo("01") >= 0){
			//ユーザー権限が選択されていた場合
			if (selectedAuthority.equals("01")){
				tag.append("<OPTION value=\"01\" selected>" + datagetcom.getCdName("DIV023", "01") + "</OPTION>");
			}else{
				tag.append("<OPTION value=\"01\">" + datagetcom.getCdName("DIV023", "01") + "</OPTION>");
			}
		}
		//組織権限以上
		if (authority.compareTo("02") >= 0){
			//組織権限が選択されていた場合
			if (selectedAuthority.equals("02")){
				tag.append("<OPTION value=\"02\" selected>" + datagetcom.getCdName("DIV023", "02") + "</OPTION>");
			}else{
				tag.append("<OPTION value=\"02\">" + datagetcom.getCdName("DIV023", "02") + "</OPTION>");
			}
		}
		//ロール権限以上
		if (authority.compareTo("03") >= 0){
			//ロール権限が選択されていた場合
			if (selectedAuthority.equals("03")){
				tag.append("<OPTION value=\"03\" selected>" + datagetcom.getCdName("DIV023", "03") + "</OPTION>");
			}else{
				tag.append("<OPTION value=\"03\">" + datagetcom.getCdName("DIV023", "03") + "</OPTION>");
			}
		}
		//公開グループ権限以上
		if (authority.compareTo("04") >= 0){
			//公開グループ権限が選択されていた場合
			if (selectedAuthority.equals("04")){
				tag.append("<OPTION value=\"04\" selected>" + datagetcom.getCdName("DIV023", "04") + "</OPTION>");
			}else{
				tag.append("<OPTION value=\"04\">" + datagetcom.getCdName("DIV023", "04") + "</OPTION>");
			}
		}
		return tag.toString();
	}

	/**
	 * 処理ステータス名取得
	 * 処理ステータスを取得する。
	 * @param wfstatus　処理ステータス
	 * @return String ステータス名
	 * @throws SystemException
	 */
	public static String getWfStatusName(String wfstatus) throws SystemException{
		DataGetCom			datagetcom 		= null;
		String				statusName = null;
		
		datagetcom = new DataGetCom();
		
		wfstatus = DataUtil.toString(wfstatus);

		//ステータスを取得
		if (wfstatus.equals("01")){
			statusName = datagetcom.getCdName("DIV003", "01");
		}
		if (wfstatus.equals("02")){
			statusName = datagetcom.getCdName("DIV003", "02");
		}
		if (wfstatus.equals("03")){
			statusName = datagetcom.getCdName("DIV003", "03");
		}
		if (wfstatus.equals("04")){
			statusName = datagetcom.getCdName("DIV003", "04");
		}
		if (wfstatus.equals("11")){
			statusName = datagetcom.getCdName("DIV003", "11");
		}
		if (wfstatus.equals("12")){
			statusName = datagetcom.getCdName("DIV003", "12");
		}
		if (wfstatus.equals("13")){
			statusName = datagetcom.getCdName("DIV003", "13");
		}
		if (wfstatus.equals("14")){
			statusName = datagetcom.getCdName("DIV003", "14");
		}
		if (wfstatus.equals("-")){
			statusName = datagetcom.getCdName("DIV003", "-");
		}
		// The result is passed through DataUtil.toString so that an unmatched status gives a
		// normalised string instead of null. Contrast this with getExtractSetDivName, which can
		// return null.
		return DataUtil.toString(statusName);
	}	

	/**
	 * 処理ステータスリスト作成
	 * 処理ステータスをリストで作成する。
	 * @param selectedWfstatus　選択WF処理ステータス
	 * @return String 処理ステータスリストのタグ
	 * @throws SystemException
	 */
	public static String getWfStausTag(String selectedWfstatus) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		// Status lists always include a leading blank option.
		tag.append(getCdListTag("DIV003",selectedWfstatus,"0"));
		
		return tag.toString();
	}	
	
	/**
	 * 申請データ取込の特殊コード処理リスト作成
	 * 申請データ取込の特殊コード用処理ステータスをリストで作成する。
	 * 選択リストは"01"と"-"の固定とする。
	 * @param selectedWfStatus　選択WF処理ステータス
	 * @return String 処理ステータスリストのタグ
	 * @throws SystemException
	 */
	public static String getDataImportWfStatusTag(String selectedWfStatus) throws SystemException{
		DataGetCom			datagetcom 		= null;

		StringBuffer tag = new StringBuffer();

		datagetcom = new DataGetCom();

		// The option list is fixed to status "01" and the one-character code "-" from DIV003,
		// regardless of what other codes exist.
		tag.append(getOptionLine("01",datagetcom.getCdName("DIV003", "01"),selectedWfStatus));

		//特殊コードの一文字の選択値
		tag.append(getOptionLine("-",datagetcom.getCdName("DIV003", "-"),selectedWfStatus));
		

		return tag.toString();
	}

	/**
	 * 承認ステータス名取得
	 * 承認ステータス名を取得する。
	 * @param approvalStatus　承認ステータス		  
	 * @return String ステータス名
	 * @throws SystemException
	 */
	public static String getApprovalStausName(String approvalStatus) throws SystemException{
		DataGetCom datagetcom = null;
		String approvalStatusName = null;
		
		datagetcom = new DataGetCom();
		
		approvalStatus = DataUtil.toString(approvalStatus);

		// 承認ステータスを取得
		if (approvalStatus.equals("01")){
			approvalStatusName = datagetcom.getCdName("DIV004", "01");
		}
		if (approvalStatus.equals("02")){
			approvalStatusName = datagetcom.getCdName("DIV004", "02");
		}
		if (approvalStatus.equals("03")){
			approvalStatusName = datagetcom.getCdName("DIV004", "03");
		}
		if (approvalStatus.equals("04")){
			approvalStatusName = datagetcom.getCdName("DIV004", "04");
		}
		if (approvalStatus.equals("05")){
			approvalStatusName = datagetcom.getCdName("DIV004", "05");
		}
		if (approvalStatus.equals("06")){
			approvalStatusName = datagetcom.getCdName("DIV004", "06");
		}
		if (approvalStatus.equals("07")){
			approvalStatusName = datagetcom.getCdName("DIV004", "07");
		}
		if (approvalStatus.equals("08")){
			approvalStatusName = datagetcom.getCdName("DIV004", "08");
		}
		if (approvalStatus.equals("09")){
			approvalStatusName = datagetcom.getCdName("DIV004", "09");
		}
		return DataUtil.toString(approvalStatusName);
	}

	/**
	 * データベース種別リスト作成
	 * データベース種別の固定リストを作成する。
	 * @param selectedValue　選択値
	 * @return String データベース種別リストのタグ
	 * @throws SystemException
	 */
	public static String getDatabaseTag(String selectedValue) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		selectedValue = DataUtil.toString(selectedValue);

		if (selectedValue.equals("1")){
			// This is a fixed list of four database kinds numbered "1" to "4". A null selection is
			// normalised, so nothing is selected.
			tag.append("<OPTION value=\"" + "1"  + "\" selected>" + "Oracle" + "</OPTION>");
		}else{
			tag.append("<OPTION value=\"" + "1"  + "\">" + "Oracle" + "</OPTION>");
		}
		if (selectedValue.equals("2")){
			tag.append("<OPTION value=\"" + "2" + "\"" + " selected>" + "DB2" + "</OPTION>");
		}else{
			tag.append("<OPTION value=\"" + "2" + "\">" + "DB2" + "</OPTION>");
		}
		if (selectedValue.equals("3")){
			tag.append("<OPTION value=\"" + "3" + "\"" + " selected>" + "SQL Server"  + "</OPTION>");
		}else{
			tag.append("<OPTION value=\"" + "3" + "\">" + "SQL Server" + "</OPTION>");
		}
		if (selectedValue.equals("4")){
			tag.append("<OPTION value=\"" + "4" + "\"" + " selected>" + "PostgreSQL"  + "</OPTION>");
		}else{
			tag.append("<OPTION value=\"" + "4" + "\">" + "PostgreSQL" + "</OPTION>");
		}
		return tag.toString();
	}

	/**
	 * ANDORタグ作成
	 * ANDORのリストを作成する。
	 * @param selectedCd　選択値
	 * @param blankFlag ブランクフラグ
	 * @return String ANDORタグ
	 * @throws SystemException
	 */
	public static String getAndOrTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer andorListTag = new StringBuffer();
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV029",selectedCd,blankFlag));

		return tag.toString();
	}
	
	
	
	/**
	 * データ抽出設定区分名取得
	 * データ抽出設定区分名取得する。
	 * @param extractSetDiv　データ抽出設定区分
	 * @return String データ抽出設定区分名
	 * @throws SystemException
	 */
	public static String getExtractSetDivName(String extractSetDiv) throws SystemException{
		DataGetCom datagetcom = null;
		String extractSetDivName = null;
		
		datagetcom = new DataGetCom();

		extractSetDiv = DataUtil.toString(extractSetDiv);

		//抽出項目区分を取得
		if (extractSetDiv.equals("01")){
			//データ抽出項目設定
			extractSetDivName = datagetcom.getCdName("DIV025", "01");
		}
		if (extractSetDiv.equals("02")){
			//絞込み条件設定
			extractSetDivName = datagetcom.getCdName("DIV025", "02");
		}
		// Any value other than "01" or "02" returns null.
		return extractSetDivName;
	}

	/**
	 * データ抽出設定区分タグ取得
	 * データ抽出設定区分を取得する。
	 * @param selectedValue　選択値
	 * @param blankFlag ブランクフラグ
	 * @return String データ抽出設定区分のタグ
	 * @throws SystemException
	 */
	public static String getExtractSetDivTag(String selectedValue,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV025",selectedValue,blankFlag));

		return tag.toString();
	}

	/**
	 * 条件項目区分タグ取得
	 * 条件項目区分を取得する。
	 * @param selectedCd 選択値
	 * @param blankFlag ブランクフラグ
	 * @return String 条件項目区分タグ
	 * @throws SystemException
	 */
	public static String getConditionDivTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV026",selectedCd,blankFlag));

		return tag.toString();
	}

	/**
	 * 条件値区分タグ取得
	 * 条件値区分を取得する。
	 * @param selectedCd 選択値
	 * @param blankFlag ブランクフラグ
	 * @return String 条件値区分タグ
	 * @throws SystemException
	 */
	public static String getConditionValTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV027",selectedCd,blankFlag));

		return tag.toString();
	}

	/**
	 * WF追加区分リスト作成
	 * WF追加区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String WF追加区分のリストタグ
	 * @throws SystemException
	 */
	public static String getWfAppendDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV031",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 詳細入力区分リスト作成
	 * 詳細入力区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 詳細入力区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDetailInputDiv(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV011",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 入力フォーム公開フラグリスト作成
	 * 入力フォーム公開フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 入力フォーム公開フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getInputFormPublicFlgTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("FLG020",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * Excel保存フラグリスト作成
	 * Excel保存フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String Excel保存フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getXlsSaveFlgTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("FLG021",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * Excel履歴データ保存フラグリスト作成
	 * Excel履歴データ保存フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String Excel履歴データ保存フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getXlsHistoryDataSaveFlgTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("FLG033",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * Excel取消パターンフラグリスト作成
	 * Excel取消パターンフラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String Excel取消パターンフラグのリストタグ
	 * @throws SystemException
	 */
	public static String getXlsCancelPttnFlgTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("FLG034",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * Excel保存可能フラグリスト作成
	 * Excel保存可能フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String Excel保存可能フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getExcelFileSaveEnableFlg(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("FLG022",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * Excel印刷可能フラグリスト作成
	 * Excel印刷可能フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String Excel印刷可能フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getExcelFilePrintEnableFlg(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("FLG023",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * フォームデータ保持期間単位区分リスト作成
	 * フォーム格納期間単位をリストで作成する。
	 * @param selectedCd　選択フォームデータ保持期間単位区分
	 * @return String フォームデータ保持期間単位区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDataKeepTermUnitDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV033",selectedCd,"1"));
		
		return tag.toString();
	}	

	/**
	 * 申請使用区分リスト作成
	 * 申請使用区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 申請使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV067",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 申請公開区分リスト作成
	 * 申請公開区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 申請公開区分のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestPublicDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV068",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 申請出力公開区分リスト作成
	 * 申請出力公開区分をリストで作成する。
	 * 選択値が未指定の場合は"01"を選択する。
	 * @param selectedCd　選択値
	 * @return String 申請出力公開区分のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestOutputPublicDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		String selected = selectedCd;
		
		// A null or whitespace-only selection defaults to "01", so some option is always
		// preselected when code "01" exists in DIV078.
		if (selected == null || selected.trim().length() == 0){
			selected = "01";
		}
		tag.append(getCdListTag("DIV078",selected,"1"));
		
		return tag.toString();
	}

	/**
	 * 自動採番使用区分リスト作成
	 * 自動採番使用区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 自動採番使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getAutoNoUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV034",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * フォームデータ自動採番タイミング区分リスト作成
	 * フォームデータ自動採番タイミング区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 自動採番タイミング区分のリストタグ
	 * @throws SystemException
	 */
	public static String getAutoNoTimingDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV035",selectedCd,"1"));
		
		return tag.toString();
	}	

	/**
	 * 添付ファイル更新区分リスト作成
	 * 添付ファイル更新区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 添付ファイル更新区分のリストタグ
	 * @throws SystemException
	 */
	public static String getAttachFileUpdateDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV052",selectedCd,"1"));
		
		return tag.toString();
	}
	

	/**
	 * 承認出力項目区分リスト作成
	 * 承認出力項目区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @param approvalDiv ブランクフラグ
	 * @return String 承認出力項目区分のリストタグ
	 * @throws SystemException
	 */
	public static String getApprovalOutputArticleDivTag(String selectedCd,String approvalDiv) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV050",selectedCd,approvalDiv));

		return tag.toString();
	}	

	/**
	 * 文書管理使用区分リスト作成
	 * 文書管理使用区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 文書管理使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDocumentManagerUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV036",selectedCd,"1"));
		
		return tag.toString();
	}	

	/**
	 * 文書管理保存ファイル区分リスト作成
	 * 文書管理保存ファイル区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 文書管理保存ファイル区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDocumentManagerSaveFileDiv(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV037",selectedCd,"1"));
		
		return tag.toString();
	}	
	
	/**
	 * 掲示板使用区分リスト作成
	 * 掲示板使用区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 掲示板使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getBulletinBoardUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV038",selectedCd,"1"));
		
		return tag.toString();
	}	
	
	

	/**
	 * 掲示板保存ファイル区分リスト作成
	 * 掲示板保存ファイル区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 掲示板保存ファイル区分のリストタグ
	 * @throws SystemException
	 */
	public static String getBulletinBoardSaveFileDiv(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV039",selectedCd,"1"));
		
		return tag.toString();
	}	
	
	/**
	 * 掲示板カテゴリ選択リスト作成
	 * 掲示板のカテゴリを選択させるリストを作成する。
	 * @param selectedCls 選択カテゴリコード
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @return String 掲示板カテゴリのリストタグ
	 * @throws SystemException
	 */
	public static String getBulletinBoardClsTag(String selectedCls,String blankFlag) throws SystemException{
		DataGetCom	datagetcom = null;
		
		datagetcom = new DataGetCom();
		ArrayList list = datagetcom.getBulletinCls();
		// The category rows must use the divCode and divName keys.
		return makeSelectFromArray(list,selectedCls,blankFlag);
	}	

	/**
	 * QuickBinder使用区分リスト作成
	 * QuickBinder使用区分をリストで作成する。
	 * @param selectedCd　選択QuickBinder使用区分
	 * @return String QuickBinder使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getQuickBinderUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV040",selectedCd,"1"));
		
		return tag.toString();
	}	
	
	/**
	 * QuickBinder保存ファイル区分リスト作成
	 * QuickBinder保存ファイル区分をリストで作成する。
	 * @param selectedCd　選択QuickBinder保存ファイル区分
	 * @return String QuickBinder保存ファイル区分のリストタグ
	 * @throws SystemException
	 */
	public static String getQuickBinderSaveFileDiv(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV041",selectedCd,"1"));
		
		return tag.toString();
	}	
	
	/**
	 * QuickBinderDBIDリスト
	 * QuickBinderのDBIDリストをリストで作成する。
	 * @param dbName dbName dbidにリンクするdbname
	 * @param selectedDbId 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @return String DBIDのリストタグ
	 * @throws SystemException
	 */
	public static String getQuickBinderDbIdTag(String dbName,String selectedDbId,String blankFlag) throws SystemException{
		DataGetCom	datagetcom = null;
		
		datagetcom = new DataGetCom();
		
		ArrayList list = datagetcom.getQuickBinderDbId(dbName);
		return makeSelectFromArray(list,"dbid","dbname",selectedDbId,blankFlag);
	}	
	
	/**
	 * QuickBinderTreeIDリスト(T)
	 * QuickBinderのTreeIDリストをリストで作成する。
	 * @param treeName treeName treeidにリンクするtreename
	 * @param selectedTreeId 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @return String TreeIDのリストタグ
	 * @throws SystemException
	 */
	public static String getQuickBinderTreeIdTag(String treeName,String selectedTreeId,String blankFlag) throws SystemException{
		DataGetCom	datagetcom = null;
		
		datagetcom = new DataGetCom();
		
		ArrayList list = datagetcom.getQuickBinderTreeIdList(treeName);
		return makeSelectFromArray(list,"treeid","treename",selectedTreeId,blankFlag);
	}

	/**
	 * EXCELのシートリスト作成
	 * @param selectedSheet　選択シート
	 * @param blankFlag ブランク区分
	 * @param sheetList シートリスト
	 * @return String シートのリストタグ
	 */
	public static String getExcelSheetTag(String selectedSheet,String blankFlag,ArrayList sheetList){
		//全シートを取得する
		StringBuffer tag = new StringBuffer("");
		String sheetName = "";

		// Only "0" adds the blank option, and each sheet name serves as both value and label.
		if (blankFlag.equals("0")) tag.append("<OPTION value=\"" + "" + "\"></OPTION>");

		for(int i=0;i<sheetList.size();i++){
			sheetName = (String)sheetList.get(i);
			tag.append(getOptionLine(sheetName,sheetName,selectedSheet));
		}
		return tag.toString();
	}

	/**
	 * 先頭出力区分リスト作成
	 * 先頭出力区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 先頭出力区分のリストタグ
	 * @throws SystemException
	 */
	public static String getHeadOutputDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV017",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * 区切り文字区分リスト作成
	 * 区切り文字区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 区切り文字区分のリストタグ
	 * @throws SystemException
	 */
	public static String getSeparateCharDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV018",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 囲み文字区分リスト作成
	 * 囲み文字区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 囲み文字区分のリストタグ
	 * @throws SystemException
	 */
	public static String getEnclosedCharDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV019",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 項目ヘッダ有区分リスト作成
	 * 項目ヘッダ有区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 項目ヘッダ有区分のリストタグ
	 * @throws SystemException
	 */
	public static String getHeadExistDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV020",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * ワークフロー使用区分リスト作成
	 * ワークフロー使用区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String ワークフロー使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getWorkflowUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV021",selectedCd,"1"));
		
		return tag.toString();
	}
	
	

	/**
	 * 入力規則値取得区分リスト作成
	 * 入力規則値取得区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 入力規則値取得区分のリストタグ
	 * @throws SystemException
	 */
	public static String getInitValueDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		// This list always includes a leading blank option.
		tag.append(getCdListTag("DIV022",selectedCd,"0"));
		
		return tag.toString();
	}
	
	/**
	 * BPW業務カテゴリリスト
	 * BPW業務カテゴリを取得し<OPTION>タグを作成
	 * @trhows SystemException
	 * @param selectedBusinessCategoryCd 選択業務カテゴリコード		
	 * @return String 業務カテゴリの選択リスト
	 */
	public static String getBPWCategoryListTag(String selectedBusinessCategoryCd) throws SystemException {
		DataGetCom			datagetcom 		= null;

		datagetcom = new DataGetCom();

		selectedBusinessCategoryCd = DataUtil.toString(selectedBusinessCategoryCd);

		ArrayList businessCategory_list = null;
		StringBuffer tag = new StringBuffer();

		businessCategory_list = datagetcom.getBpwCategoryList();


		tag.append("<OPTION value=\"\" />");

		for (int i=0; i<businessCategory_list.size(); i++){
			// The match compares the code string exactly. A row without CATEGORY_CD throws
			// NullPointerException from toString(). The selected code was normalised earlier, so a
			// null selection only matches an empty code.
			if (selectedBusinessCategoryCd.equals(((Hashtable)businessCategory_list.get(i)).get("CATEGORY_CD").toString())){
				tag.append("<OPTION value=\"" + HTMLEncoder.encodeValue(((Hashtable)businessCategory_list.get(i)).get("CATEGORY_CD").toString()) + 
							"\" selected>" + HTMLEncoder.encodeValue(((Hashtable)businessCategory_list.get(i)).get("CATEGORY_NAME").toString()) + "</OPTION>");
			}else{
				tag.append("<OPTION value=\"" + HTMLEncoder.encodeValue(((Hashtable)businessCategory_list.get(i)).get("CATEGORY_CD").toString()) + 
							"\">" + HTMLEncoder.encodeValue(((Hashtable)businessCategory_list.get(i)).get("CATEGORY_NAME").toString()) + "</OPTION>");
			}
		}

		return tag.toString();
	}

	/**
	 * 業務プロセス定義リスト
	 * 業務カテゴリからBPWのプロセス定義を取得し<OPTION>タグを作成
	 * @trhows SystemException
	 * @param selectedProcessCd 選択プロセス定義コード
	 * @param selectedBusinessCategoryCd 選択業務カテゴリコード		
	 * @return String プロセス定義の選択リスト
	 */
	public static String getProcessDefListTag(String selectedProcessCd, String selectedBusinessCategoryCd) throws SystemException {
		DataGetCom			datagetcom 		= null;
		
		datagetcom = new DataGetCom();

		selectedProcessCd = DataUtil.toString(selectedProcessCd);
		String categoryCd = DataUtil.toString(selectedBusinessCategoryCd);
	
		ArrayList process_list = null;
		StringBuffer tag = new StringBuffer();

		process_list = datagetcom.getBpwProcessDefList(categoryCd);


		tag.append("<OPTION value=\"\" />");

		//処理区分からプロセスカテゴリ指定
		if (DataUtil.isNull(categoryCd)){
			//ブランクの場合は最初の選択欄を確保するのみでプロセス定義を設定しないで返す 
			return tag.toString();
		}
		
		for (int i=0; i<process_list.size(); i++){
			if (selectedProcessCd.equals(((Hashtable)process_list.get(i)).get("PROCESS_DEF_CD").toString())){
				tag.append("<OPTION value=\"" + HTMLEncoder.encodeValue(((Hashtable)process_list.get(i)).get("PROCESS_DEF_CD").toString()) + 
							"\" selected>" + HTMLEncoder.encodeValue(((Hashtable)process_list.get(i)).get("PROCESS_DEF_NAME").toString()) + "</OPTION>");
			}else{
				tag.append("<OPTION value=\"" + HTMLEncoder.encodeValue(((Hashtable)process_list.get(i)).get("PROCESS_DEF_CD").toString()) + 
							"\">" + HTMLEncoder.encodeValue(((Hashtable)process_list.get(i)).get("PROCESS_DEF_NAME").toString()) + "</OPTION>");
			}
		}

		return tag.toString();
	}
	
	/**
	 * 業務カテゴリプロセス定義リスト
	 * 業務カテゴリプロセス定義のリストから<OPTION>タグを作成
	 * @trhows SystemException
	 * @param selectedProcessCd 選択プロセス定義コード
	 * @param categoryProcessDefList 業務カテゴリプロセス定義のリスト
	 * @param blankFlag ブランクフラグ 0→ブランク有り 1→ブランク無し		
	 * @return String 業務カテゴリプロセス定義の選択リスト
	 */
	public static String getBPWCategoryProcessDefListTag(
			String selectedProcessCd,
			List    categoryProcessDefList,
			String  blankFlag
		) throws SystemException{
		
		String strProcessCd = null;

		Hashtable map = null;
	
		StringBuffer tag = new StringBuffer();

		//リストにオブジェクトが存在しない場合
		if (categoryProcessDefList == null || categoryProcessDefList.size() == 0){
			return tag.toString();
		}
		
		if (blankFlag.equals("0")){
			tag.append("<OPTION value=\"\" />");
		}

		for (int i=0; i<categoryProcessDefList.size(); i++){
			// This normalisation does not depend on the row and gives the same result on every
			// pass.
			strProcessCd = DataUtil.toString(selectedProcessCd);
			map = (Hashtable)categoryProcessDefList.get(i);
			
			// The label is "category name/process name". A row missing any of the three keys
			// throws NullPointerException.
			if (strProcessCd.equals(map.get("PROCESS_DEF_CD").toString())){
				StringBuffer option = new StringBuffer("<OPTION value=\"");
				option.append(HTMLEncoder.encodeValue(map.get("PROCESS_DEF_CD").toString()));
				option.append("\" selected>");
				option.append(HTMLEncoder.encodeValue(map.get("CATEGORY_NAME").toString()));
				option.append("/");
				option.append(HTMLEncoder.encodeValue(map.get("PROCESS_DEF_NAME").toString()));
				option.append("</OPTION>");
				tag.append(option);
			}else{
				StringBuffer option = new StringBuffer("<OPTION value=\"");
				option.append(HTMLEncoder.encodeValue(map.get("PROCESS_DEF_CD").toString()));
				option.append("\">");
				option.append(HTMLEncoder.encodeValue(map.get("CATEGORY_NAME").toString()));
				option.append("/");
				option.append(HTMLEncoder.encodeValue(map.get("PROCESS_DEF_NAME").toString()));
				option.append("</OPTION>");
				tag.append(option);
			}
		}

		return tag.toString();
	}

	/**
	 * 詳細表示区分リスト作成
	 * 詳細表示区分をリストで作成する。
	 * @param selectedCd　選択詳細表示区分
	 * @param blankFlag ブランクフラグ 0→ブランク有り 1→ブランク無し
	 * @return String 詳細表示区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDetailOutputDivTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV010",selectedCd,blankFlag));
		
		return tag.toString();
	}	

	/**
	 * 日付グルーピング区分リスト作成
	 * 日付グルーピング区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @param blankFlag ブランクフラグ 0→ブランク有り 1→ブランク無し
	 * @return String 日付グルーピング区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDateGroupingDivTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV015",selectedCd,blankFlag));
		
		return tag.toString();
	}

	/**
	 * データ型リスト作成
	 * データ型をリストで作成する。
	 * @param selectedCd　選択データ型
	 * @param blankFlag ブランクフラグ 0→ブランク有り 1→ブランク無し	
	 * @return String データ型のリストタグ
	 * @throws SystemException
	 */
	public static String getDataTypeTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV005",selectedCd,blankFlag));

		return tag.toString();
	}

	/**
	 * データ型(非数値)リスト作成
	 * データ型(非数値)をリストで作成する。
	 * @param selectedCd　選択データ型コード	
	 * @param blankFlag ブランク区分 0→ブランク有り 1→ブランク無し
	 * @return String データ型(非数値)タグ
	 * @throws SystemException
	 */
	public static String getDataTypeNonNumericTag(String selectedCd,String blankFlag) throws SystemException{
		// Produces the same list as getDataTypeTag, using DIV005 with no filtering.
		return getDataTypeTag(selectedCd,blankFlag);
	}
	


	/**
	 * 方向区分リスト作成
	 * 方向区分をリストで作成する。
	 * @param selectedCd　選択方向区分
	 * @return String 方向区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDirectionTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		// Defaults to blank flag "1".
		tag.append(getDirectionTag(selectedCd,"1"));
		
		return tag.toString();
	}	

	/**
	 * 方向区分リスト作成
	 * 方向区分をリストで作成する。
	 * @param selectedCd　選択方向区分
	 * @param blankFlag ブランクフラグ
	 * @return String 方向区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDirectionTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV012",selectedCd,blankFlag));
		
		return tag.toString();
	}	
	
	/**
	 * 承認履歴出力フラグリスト作成
	 * 承認履歴出力フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String 承認履歴出力フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getApprovalHistoryFlgTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("FLG039",selectedCd,"1"));
		
		return tag.toString();
	}

	
	/**
	 * PDF保存可能フラグリスト作成
	 * PDF保存可能フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String PDF保存可能フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getPdfFileSaveEnableFlg(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("FLG024",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * PDF印刷可能フラグリスト作成
	 * PDF印刷可能フラグをリストで作成する。
	 * @param selectedCd　選択値
	 * @return String PDF印刷可能フラグのリストタグ
	 * @throws SystemException
	 */
	public static String getPdfFilePrintEnableFlg(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("FLG025",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * PDF作成使用区分リスト作成
	 * PDF作成使用区分をリストで作成する。
	 * @param selectedCd　選択PDF作成区分
	 * @return String PDF作成使用区分のリストタグ
	 * @throws SystemException
	 */
	public static String getPdfMakeUseDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV042",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * PDFスタンプ種別区分リスト作成
	 * PDFスタンプ種別区分をリストで作成する。
	 * @param selectedCd　選択値
	 * @return String PDFスタンプ種別区分のリストタグ
	 * @throws SystemException
	 */
	public static String getPdfStampDiv(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV043",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * スタンプの日付形式区分リスト作成
	 * スタンプの日付形式区分をリストで作成する。
	 * @param selectedCd　選択スタンプの日付形式区分
	 * @return String スタンプの日付形式区分のリストタグ
	 * @throws SystemException
	 */
	public static String getStampDateFormatDiv(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV044",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * スタンプページ区分リスト作成
	 * スタンプページ区分をリストで作成する。
	 * @param selectedCd　選択スタンプページ区分
	 * @param blankFlag ブランクフラグ
	 * @return String スタンプページ区分のリストタグ
	 * @throws SystemException
	 */
	public static String getStampPageDiv(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV045",selectedCd,blankFlag));
		
		return tag.toString();
	}	

	/**
	 * データ保持期間区分リスト作成
	 * データ保持期間区分をリストで作成する。
	 * @param selectedCd　選択データ保持期間区分
	 * @return String データ保持期間区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDataKeepTermDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV032",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * フォーム類型リスト作成
	 * フォーム類型をリストで作成する。
	 * @param selectedCd　選択フォーム類型
	 * @param blankFlag ブランクフラグ 0→ブランク有り 1→ブランク無し	
	 * @return String フォーム類型のリストタグ
	 * @throws SystemException
	 */
	public static String getReportFormTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV009",selectedCd,blankFlag));
		
		return tag.toString();
	}	
	

	/**
	 * データ取込区分リスト作成
	 * データ取込区分をリストで作成する。
	 * @param selectedCd　選択データ取込区分
	 * @return String データ取込区分のリストタグ
	 * @throws SystemException
	 */
	public static String getDataImportSetupEntryDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV013",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * アップロードファイルコード初期値出力区分リスト作成
	 * アップロードファイルコード初期値出力区分をリストで作成する。
	 * @param selectedCd　アップロードファイルコード初期値出力区分
	 * @return String アップロードファイルコード初期値出力区分のリストタグ
	 * @throws SystemException
	 */
	public static String getUploadInitValOutputDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();
		
		tag.append(getCdListTag("DIV055",selectedCd,"1"));
		
		return tag.toString();
	}
	
	/**
	 * 入力フォームの最新バージョンリストを作成する
	 * 入力フォーム最新版の一覧からリストを作成する。
	 * @param　selectedCd 選択入力フォームコード
	 * @return String 入力フォームのリストタグ
	 * @throws SystemException
	 */
	public static String getInputFormNewestVersionTag(String selectedCd) throws SystemException{
		SepMInputFormDAOObject[]		mi_array	= null;

		MasterGetCom masterget = new MasterGetCom();
	
		StringBuffer tag = new StringBuffer();
		// Each entry uses the form code as its value and the division name as its label.
		mi_array = masterget.getExMInputFormNewestVersionList();
		for(int i=0;i<mi_array.length;i++){
			tag.append(getOptionLine(mi_array[i].strINPUT_FORM_CD,mi_array[i].strINPUT_FORM_DIV_NAME,selectedCd));
		}
		
		return tag.toString();
	}
	
	/**
	 * 入力フォームバージョンリストを作成する。
	 * 入力フォームバージョン一覧リストを作成する。
	 * @param　inputFormCd 入力フォームコード
	 * @param　selectedValue 選択値
	 * @return String 入力フォームバージョンリスト
	 * @throws SystemException
	 */
	public static String getInputFormVersionTag(String inputFormCd,String selectedValue) throws SystemException{
		SepMInputFormDAOObject[]		mi_array = null;

		MasterGetCom masterget = new MasterGetCom();
		StringBuffer tag = new StringBuffer();

		mi_array = masterget.getExMInputFormVersionList(inputFormCd);
		// An "all" entry with an empty key always comes first, and it is selected when the
		// normalised selection is empty.
		tag.append(getOptionLine("",DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null),selectedValue));

		for(int i=0;i<mi_array.length;i++){
			tag.append(getOptionLine(mi_array[i].strINPUT_FORM_VERSION_CD,mi_array[i].strINPUT_FORM_VERSION_NAME,selectedValue));
		}
		
		return tag.toString();
	}

	/**
	 * 条件データ型リスト作成
	 * 条件データ型をリストで作成する。
	 * @param selectedCd　選択値
	 * @param blankFlag ブランクフラグ
	 * @return String 条件データ型のリストタグ
	 * @throws SystemException
	 */
	public static String getConditionDataTypeTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV028",selectedCd,blankFlag));
		
		return tag.toString();
	}

	/**
	 * 承認出力設定リスト作成
	 * 承認出力設定をリストで作成する。
	 * @param selectedCd　選択値
	 * @param blankFlag ブランクフラグ
	 * @return String 承認出力設定のリストタグ
	 * @throws SystemException
	 */
	public static String getApprovalOutputSetupTag(String selectedCd,String blankFlag) throws SystemException{
		StringBuffer tag = new StringBuffer("");
		
		tag.append(getCdListTag("DIV049",selectedCd,blankFlag));
		
		return tag.toString();
	}
	
	/**
	 * getOptionLine
	 * @param strKey キー
	 * @param strName 値
	 * @param selected 選択値
	 * @return String 選択リスト
	 */
	private static String getOptionLine(String strKey,String strName,String selected){
		StringBuffer tag = new StringBuffer("");
		selected = DataUtil.toString(selected);
					
		// The selection is normalised, so a null selection behaves like an empty one and matches
		// only an empty key.
		if (selected.equals(strKey)){
			tag.append("<OPTION value=\"" +  HTMLEncoder.encodeValue(strKey) + "\" selected>" + HTMLEncoder.encodeValue(strName) + "</OPTION>"); 
		}else{
			tag.append("<OPTION value=\"" +  HTMLEncoder.encodeValue(strKey) + "\">" + HTMLEncoder.encodeValue(strName) + "</OPTION>"); 
		}
		return tag.toString();
	}
	
	/**
	 * 選択チェックボックス出力
	 * 処理ステータスの選択用チェックボックスを出力する
	 * @param strTagName タグ名
	 * @param arrSelectedStatus 選択ステータス
	 * @return String 選択テキスト
	 * @throws SystemException
	 */
	public static String getWfStausCheckboxTag(
		String	strTagName,
		ArrayList arrSelectedStatus) throws SystemException{
		
		ArrayList wfStatusList = null;

		DataGetCom datagetcom = new DataGetCom();
		
		wfStatusList = datagetcom.getCdList("DIV003");
		
		//結果出力用IOタグ
		StringBuffer strCheckBoxTag = new StringBuffer();
		
		for( int intIndex = 0; intIndex < wfStatusList.size(); intIndex++){
			if ( intIndex > 0 ){
					// The non-breaking spaces only separate checkboxes, so no separator comes
					// before the first one.
					strCheckBoxTag.append("&nbsp;&nbsp;");
			}
			
			Hashtable map = (Hashtable)wfStatusList.get(intIndex);
			//CheckBoxの追加
			strCheckBoxTag.append("<INPUT type=\"checkbox\" name=\"");
			strCheckBoxTag.append(strTagName);
			strCheckBoxTag.append("\" ");

			//Styleシート設定
			strCheckBoxTag.append("class=\"");
			strCheckBoxTag.append("default");
			strCheckBoxTag.append("\" ");
			
			strCheckBoxTag.append("value=");
			strCheckBoxTag.append("\"");
			strCheckBoxTag.append((String)map.get("CD"));
			strCheckBoxTag.append("\"");

			if (arrSelectedStatus != null){
				// Checked state is decided with List.contains, so selected entries must be String
				// codes equal to the CD values. Here the value attribute is not HTML-encoded, but
				// the label is.
				if (arrSelectedStatus.contains((String)map.get("CD"))){
					strCheckBoxTag.append(" checked");
				}
			}
				strCheckBoxTag.append(">");
				strCheckBoxTag.append(HTMLEncoder.encodeValue((String)map.get("CD_NAME")));
		}
		//出力
		return strCheckBoxTag.toString();
	}

	/**
	 * 選択チェックボックス出力
	 * データ入力区分の選択用チェックボックスを出力する
	 * @param strTagName タグ名
	 * @param arrSelectedStatus 選択ステータス
	 * @return String 選択テキスト
	 * @throws SystemException
	 */
	public static String getDataEntryDivCheckboxTag(
		String	strTagName,
		ArrayList arrSelectedStatus) throws SystemException{
		
		ArrayList wfStatusList = null;

		DataGetCom datagetcom = new DataGetCom();
		
		wfStatusList = datagetcom.getCdList("DIV056");
		
		//結果出力用IOタグ
		StringBuffer strCheckBoxTag = new StringBuffer();
	
		for( int intIndex = 0; intIndex < wfStatusList.size(); intIndex++){
			if ( intIndex > 0 ){
					strCheckBoxTag.append("&nbsp;&nbsp;");
			}
		
			Hashtable map = (Hashtable)wfStatusList.get(intIndex);
			//CheckBoxの追加
			strCheckBoxTag.append("<INPUT type=\"checkbox\" name=\"");
			strCheckBoxTag.append(strTagName);
			strCheckBoxTag.append("\" ");

			//Styleシート設定
			strCheckBoxTag.append("class=\"");
			strCheckBoxTag.append("default");
			strCheckBoxTag.append("\" ");
		
			strCheckBoxTag.append("value=");
			strCheckBoxTag.append("\"");
			strCheckBoxTag.append((String)map.get("CD"));
			strCheckBoxTag.append("\"");

			if (arrSelectedStatus != null){
				if (arrSelectedStatus.contains((String)map.get("CD"))){
					strCheckBoxTag.append(" checked");
				}
			}
			strCheckBoxTag.append(">");
			strCheckBoxTag.append(HTMLEncoder.encodeValue((String)map.get("CD_NAME")));
		}
		//出力
		return strCheckBoxTag.toString();
	}
	
	/**
	 * 検索条件
	 * @param selectedCd 選択検索演算子	 
	 * @return String 検索演算子のリストタグ
	 * @throws SystemException
	 */
	public static String getSearchOperatorTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV051",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 申請メール送信先リスト作成
	 * @param selectedCd 選択値
	 * @return String メール送信先のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestMailSendToTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV064",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 申請曜日リスト作成
	 * @param selectedCd 選択値
	 * @return String 曜日のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestDayOfWeekTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();

		// This list always includes a leading blank option.
		tag.append(getCdListTag("DIV065",selectedCd,"0"));
		
		return tag.toString();
	}

	/**
	 * 申請日リスト作成
	 * @param selectedCd 選択値
	 * @return String 日のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestDayOfMonthTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();

		// This list always includes a leading blank option.
		tag.append(getCdListTag("DIV066",selectedCd,"0"));
		
		return tag.toString();
	}

	/**
	 * 申請メール送信日数区分リスト作成
	 * @param selectedCd 選択値
	 * @return String メール送信日数区分のリストタグ
	 * @throws SystemException
	 */
	public static String getPresentRequestMailSendDayCountDivTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV071",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * データベースのテーブル名リストを作成
	 * @param str_object_type 作成したいオブジェクト　　TABLE →テーブル VIEW→ビュー
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @throws SystemException
	 * @return String テーブルのタグ
	 */
	public static String getDBTableDiv(
			String str_object_type,
			String selectedDivCode,
			String blankFlag) throws SystemException{
		return getDBTableDiv("",str_object_type,selectedDivCode,blankFlag,"",false);
	}
	
	/**
	 * データベースのテーブル名リストを作成
	 * @param str_object_type　　TABLE →テーブル VIEW→ビュー
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param takeScheme true→スキーマ除く false→スキーマつけたまま
	 * @throws SystemException
	 * @return String テーブルのタグ
	 */
	public static String getDBTableDiv(
			String str_object_type,
			String selectedDivCode,
			String blankFlag,
			boolean takeScheme) throws SystemException{
		return getDBTableDiv("",str_object_type,selectedDivCode,blankFlag,"",takeScheme);
	}
	
	/**
	 * データベースのテーブル名リストを作成
	 * @param db_id　db_id
	 * @param str_object_type　　TABLE →テーブル VIEW→ビュー
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @throws SystemException
	 * @return String テーブルのタグ
	 */
	public static String getDBTableDiv(
			String db_id,
			String str_object_type,
			String selectedDivCode,
			String blankFlag) throws SystemException{
		return getDBTableDiv(db_id,str_object_type,selectedDivCode,blankFlag,"",false);
	}
	
	/**
	 * データベースのテーブル名リストを作成
	 * @param db_id　db_id
	 * @param str_object_type　　TABLE →テーブル VIEW→ビュー
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param takeScheme true→スキーマ除く false→スキーマつけたまま
	 * @throws SystemException
	 * @return String テーブルのタグ
	 */
	public static String getDBTableDiv(
			String db_id,
			String str_object_type,
			String selectedDivCode,
			String blankFlag,
			boolean takeScheme) throws SystemException{
		return getDBTableDiv(db_id,str_object_type,selectedDivCode,blankFlag,"",takeScheme);
	}
	
	/**
	 * データベースのテーブル名リストを作成
	 * @param db_id　db_id
	 * @param str_object_type　　TABLE →テーブル VIEW→ビュー
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param tablePrefix prefix
	 * @param takeScheme true→スキーマ除く false→スキーマつけたまま
	 * @throws SystemException
	 * @return String テーブルのタグ
	 */
	public static String getDBTableDiv(
			String db_id,
			String str_object_type,
			String selectedDivCode,
			String blankFlag,
			String tablePrefix,
			boolean takeScheme) throws SystemException{
		// Builds table or view options for the given database. The blank flag works as in
		// makeSelectFromArray, and a null list yields only the leading option.
		DataGetCom datagetcom = new DataGetCom();
		ArrayList list = null;

		list = datagetcom.getDBTableDivArray(db_id,str_object_type,tablePrefix,takeScheme);
		
		StringBuffer tag = new StringBuffer();

		if (blankFlag.equals("0")){
			tag.append("<OPTION value=\"\"></OPTION>");
		}else if(blankFlag.equals("2")){
			tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null) + "</OPTION>");
		}

		if (list != null){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				tag.append("<OPTION value=\"");
				tag.append(HTMLEncoder.encodeValue((String)map.get("divCode")));
				tag.append("\"");
				
				// A row whose divCode is null throws NullPointerException here, because equals is
				// called on the map value and not on the selection.
				if (((String)map.get("divCode")).equals(selectedDivCode)){
					tag.append(" SELECTED");
				}
				
				tag.append(">");
				
				// An empty display name falls back to the code, so the option label is never
				// blank. Labels here use encodeCaption, while the column lists use encodeValue.
				if (DataUtil.isNull((String)map.get("divName"))){
					tag.append(HTMLEncoder.encodeCaption((String)map.get("divCode")));
				}else{
					tag.append(HTMLEncoder.encodeCaption((String)map.get("divName")));	
				}
				tag.append("</OPTION>");
			}
		}
		
		return tag.toString();
	}
	
	/**
	 * テーブルのカラムを取得して出力する
	 * 結果はtableName.columnNameの組み合わせでリストを出力する
	 * @param strTableName テーブル名　TABLE . COLUMN
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param tablePrefix prefix
	 * @trhows SystemException
	 * @return String カラム名タグ作成
	 */
	public static String getDBColumnDiv(
		String strTableName, 
		String selectedDivCode,
		String blankFlag, 
		String tablePrefix) throws SystemException{
		
		// An empty db_id and an empty excludeDataTypeFlag are passed through.
		return getDBColumnDiv("",strTableName,selectedDivCode,blankFlag,"",tablePrefix);
	}

	/**
	 * カラムのデータ型を含む出力
	 * @param strTableName テーブル名
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param excludeDataTypeFlag	データタイプを除外
	 * @param tablePrefix prefix
	 * @trhows SystemException
	 * @return String カラム名タグ作成
	 */
	public static String getDBColumnDiv(
		String strTableName, 
		String selectedDivCode,
		String blankFlag, 
		String excludeDataTypeFlag,
		String tablePrefix) throws SystemException{
		
		return getDBColumnDiv("",strTableName,selectedDivCode,blankFlag,excludeDataTypeFlag,tablePrefix);
	}
	
	/**
	 * テーブルのカラムを取得して出力する
	 * 結果はtableName.columnNameの組み合わせでリストを出力する
	 * @param db_id db_id	
	 * @param strTableName テーブル名　TABLE . COLUMN
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param excludeDataTypeFlag	データタイプを除外
	 * @param tablePrefix prefix
	 * @trhows SystemException
	 * @return String カラム名タグ作成
	 */
	public static String getDBColumnDiv(
		String db_id,
		String strTableName, 
		String selectedDivCode,
		String blankFlag, 
		String excludeDataTypeFlag,
		String tablePrefix) throws SystemException{
		// Builds column options, and each code is in the form table.column as supplied by the data
		// lookup.
		DataGetCom	datagetcom = new DataGetCom();
		ArrayList list = datagetcom.getDBClmList(db_id,strTableName,excludeDataTypeFlag,tablePrefix);

		StringBuffer tag = new StringBuffer();

		if (blankFlag.equals("0")){
			tag.append("<OPTION value=\"\"></OPTION>");
		}else if(blankFlag.equals("2")){
			tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null) + "</OPTION>");
		}
		
		if (list != null){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				tag.append("<OPTION value=\"");
				tag.append(HTMLEncoder.encodeValue((String)map.get("divCode")));
				tag.append("\"");
				
				if (((String)map.get("divCode")).equals(selectedDivCode)){
					tag.append(" SELECTED");
				}
				
				tag.append(">");
				
				if (DataUtil.isNull((String)map.get("divName"))){
					tag.append(HTMLEncoder.encodeValue((String)map.get("divCode")));
				}else{
					tag.append(HTMLEncoder.encodeValue((String)map.get("divName")));	
				}
				tag.append("</OPTION>");
			}
		}

		return tag.toString();
	}
	
	/**
	 * データ抽出用のカラムを取得して出力する
	 * @param db_id db_id 未指定の場合はtablePrefixから取得する
	 * @param strTableName テーブル名　TABLE . COLUMN
	 * @param selectedDivCode 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @param excludeDataTypeFlag データタイプを除外
	 * @param tablePrefix prefix
	 * @trhows SystemException
	 * @return String カラム名タグ作成
	 */
	public static String getDataExtractDBColumnDiv(
		String db_id,
		String strTableName, 
		String selectedDivCode,
		String blankFlag, 
		String excludeDataTypeFlag,
		String tablePrefix
	
		) throws SystemException{

		DataGetCom	datagetcom = new DataGetCom();

		// When db_id is blank, it is resolved from the table prefix before the product name
		// lookup. Both the DB kind and the column query depend on it.
		if (DataUtil.isNull(db_id)){
			db_id = datagetcom.getDbId(tablePrefix);
		}
	
		//データベースの製品名からデータベースの種類を取得
		String database = datagetcom.getDBProductName(db_id);
		String DBDiv = DBNativeSqlCom.getDBDiv(database);
	
		ArrayList list = datagetcom.getDataExtract(db_id,DBDiv,excludeDataTypeFlag,tablePrefix);
	
		StringBuffer tag = new StringBuffer();

		if (blankFlag.equals("0")){
			// With blank flag "0" this blank option carries the value "0", not the empty string
			// that the other list builders use. Any code that reads the submitted value must treat
			// "0" as "nothing chosen".
			tag.append("<OPTION value=\"0\"></OPTION>");
		}else if(blankFlag.equals("2")){
			tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null) + "</OPTION>");
		}
	
	    if (list != null){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				tag.append("<OPTION value=\"");
				tag.append(HTMLEncoder.encodeValue((String)map.get("divCode")));
				tag.append("\"");
				
				if (((String)map.get("divCode")).equals(selectedDivCode)){
					tag.append(" SELECTED");
				}
				
				tag.append(">");
				
				if (DataUtil.isNull((String)map.get("divName"))){
					tag.append(HTMLEncoder.encodeValue((String)map.get("divCode")));
				}else{
					tag.append(HTMLEncoder.encodeValue((String)map.get("divName")));	
				}
				tag.append("</OPTION>");
			}
	    }

		return tag.toString();

	}

	/**
	 * getStyleRowStripe
	 * 縞々用のスタイルを出力する
	 * @param styleClass スタイルクラスを設定する
	 * @param int index
	 * @trhows SystemException
	 * @return String getStyleRowStripe
	 */
	public static String getStyleRowStripe(String styleClass,int index) throws SystemException{
		StringBuffer tag = new StringBuffer();
		tag.append(styleClass);
		tag.append(" ");
		tag.append(getStyleRowStripe(index));
		
		return tag.toString();
	}
	
	/**
	 * getStyleRowStripe
	 * 縞々用のスタイルを出力する
	 * @param int index
	 * @trhows SystemException
	 * @return String getStyleRowStripe
	 */
	public static String getStyleRowStripe(int index) throws SystemException{
		StringBuffer tag = new StringBuffer();
		// Even rows, counting from 0, get an empty style and odd rows get the configured stripe
		// class. For example, index 3 gives the stripe.
		if (index % 2 == 0){
			tag.append("");
		}else{
			tag.append(DataGetCom.getMessage("sprist.sep.detail_row_stripe_style",null,null));
		}
		return tag.toString();
	}

	/**
	 * getJSArrayValue
	 * Javascript用のArrayを作成する
	 * @param value
	 * @return String JS Array
	 */
	public static String getJSArrayValue(ArrayList value){
		StringBuffer sb = null;
		String strAddValue = "";
		
		sb = new StringBuffer();
		sb.append("[");
	
		if (value != null){
			for(int i=0;i<value.size();i++){
				if (i != 0){
					sb.append(", ");
				}
				//ダブルクォートをエスケープして追加する
				sb.append("\"");
				strAddValue = DataUtil.toString((String)value.get(i));
				// The regex matches a double quote and the replacement writes a backslash before
				// it, so the text a"b becomes a\"b inside the quoted array element. Backslashes
				// already in the value are left as they are.
				strAddValue = strAddValue.replaceAll("\\\"","\\\\\\\"");
				sb.append(strAddValue);
				sb.append("\"");
				strAddValue = "";
			}
		}
		sb.append("]");
		
		return sb.toString();
	}
	
	
	/**
	 * getJSHashArrayValue
	 * Javascript用の連想Arrayを作成する
	 * @param key  キー値
	 * @param value キーに対する値
	 * @return String JS Array
	 */
	public static String getJSHashArrayValue(ArrayList key ,ArrayList value){
		StringBuffer sb = null;
		String strKeyName = null;
		
		sb = new StringBuffer();
		sb.append("{");
	
		if (key != null){
			for(int i=0;i<key.size();i++){
				if (i != 0){
					sb.append(", ");
				}
				//Key処理
				sb.append("\"");
				strKeyName = DataUtil.toString((String)key.get(i));
				strKeyName = strKeyName.replaceAll("\\\"","\\\\\\\"");
				sb.append(strKeyName);
				sb.append("\"");
				sb.append(":");
				
				// Keys drive the loop. When the value list is shorter, the missing values become
				// empty strings, for example keys [a,b] with values [x] give {"a":"x", "b":""}. A
				// null value list throws here as soon as there is at least one key.
				if (i < value.size()){
					sb.append("\"");
					strKeyName = DataUtil.toString((String)value.get(i));
					strKeyName = strKeyName.replaceAll("\\\"","\\\\\\\"");
					sb.append(strKeyName);
					sb.append("\"");
				}else{
					sb.append("\"");
					sb.append("\"");
				}
			}
		}
		sb.append("}");		
		return sb.toString();
	}

	/**
	 * getDBDiv
	 * システムに登録されたデータベースの選択リストを作成する
	 * @param selectedValue 選択値
	 * @return String データーベースタグ名
	 * @throws SystemException
	 */

	public static String getDBDiv(String  selectedValue) throws SystemException{
		DataGetCom	datagetcom = null;
		ArrayList list = null;

		datagetcom = new DataGetCom();

		//リスト取得
		list = datagetcom.getSystemDatabaseList();

		StringBuffer tag = new StringBuffer();

		String strValue = null;

		// The first entry has an empty value and a message label, and it is always present
		// whatever the selection.
		tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_group_use_db",null,null) + "</OPTION>");
		if (list != null){
			for(int i=0;i<list.size();i++){
				strValue = (String)list.get(i);
				tag.append("<OPTION value=\"");
				tag.append(HTMLEncoder.encodeValue(strValue));
				tag.append("\"");
				
				if (strValue.equals(selectedValue)){
					tag.append(" SELECTED");
				}
				
				tag.append(">");
				tag.append(HTMLEncoder.encodeCaption(strValue));
				tag.append("</OPTION>");
			}
		}
		return tag.toString();
	}

	/**
	 * getPresentRequestInputFormListTag
	 * 申請定型入力フォームの一覧タグ
	 * @param searchKey 検索キー 	
	 * @param selectedName 選択値
	 * @param blankFlag ブランクフラグ
	 * @return String フォーム名タグ名
	 * @throws SystemException
	 */
	public static String getPresentRequestInputFormListTag(String searchKey,String selectedName,String blankFlag) throws SystemException{
		// Defaults to no BK filter.
		return getPresentRequestInputFormListTag(searchKey,selectedName,blankFlag,false);
	}
	
	/**
	 * getPresentRequestInputFormListTag
	 * 申請定型入力フォームの一覧タグ
	 * @param searchKey 検索キー 	
	 * @param selectedName 選択値
	 * @param blankFlag ブランクフラグ
	 * @param bkFlag BKフィルター使うかどうかのフラグ
	 * @return String フォーム名タグ名
	 * @throws SystemException
	 */
	public static String getPresentRequestInputFormListTag(String searchKey,String selectedName,String blankFlag,boolean bkFlag) throws SystemException{
		ArrayList list = null;
		MasterGetCom masterget = new MasterGetCom();

		list = masterget.getPresentRequestInputFormList(searchKey,bkFlag);

		StringBuffer tag = new StringBuffer();
		Hashtable map = null;

		if (blankFlag.equals("0")){
			tag.append("<OPTION value=\"\"></OPTION>");
		}else if(blankFlag.equals("2")){
			tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null) + "</OPTION>");
		}

		if (list != null){
			for(int i=0;i<list.size();i++){
				map = (Hashtable)list.get(i);
				tag.append("<OPTION value=\"");
				tag.append(HTMLEncoder.encodeValue((String)map.get("INPUT_FORM_CD")));
				tag.append("\"");
				
				// Selection is matched on the input form code, even though the parameter is named
				// selectedName.
				if (((String)map.get("INPUT_FORM_CD")).equals(selectedName)){
					tag.append(" SELECTED");
				}
				
				tag.append(">");
				tag.append(HTMLEncoder.encodeCaption((String)map.get("INPUT_FORM_DIV_NAME")));
				tag.append("</OPTION>");
			}
		}
		return tag.toString();
	}
	
	/**
	 * getPresentRequestOutputFormListTag
	 * 出力定型のタグを作成
	 * @param searchKey 検索キー 	
	 * @param selectedName 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し 2→すべて含む
	 * @return String フォーム名タグ名
	 * @throws SystemException
	 */
	public static String getPresentRequestOutputFormListTag(String searchKey,String selectedName,String blankFlag) throws SystemException{
		// Passes an empty output division.
		return getPresentRequestOutputFormListTag(searchKey,selectedName,blankFlag,"");
	}
	
	/**
	 * getPresentRequestOutputFormListTag
	 * 出力定型のタグを作成
	 * @param serchKey 検索キー 	
	 * @param selectedName 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し 2→すべて含む
	 * @param wflgOutDiv 出力区分
	 * @return String フォーム名タグ名
	 * @throws SystemException
	 */
	public static String getPresentRequestOutputFormListTag(String serchKey,String selectedName,String blankFlag,String wflgOutDiv) throws SystemException{
		ArrayList list = null;
		MasterGetCom masterget = new MasterGetCom();

		list = masterget.getPresentRequestOutputFormList(serchKey,wflgOutDiv);

		return makeSelectFromArray(list,"OUTPUT_FORM_CD","OUTPUT_FORM_DIV_NAME",selectedName,blankFlag);
	}
	
	/**
	 * makeSelectFromArray
	 * ArrayListからselectタグを作る
	 * ArrayListは区分コード・区分名のHashtableを保持していなければならない
	 * @param divlist Arraylist  ArrayList保持は個別のhashtableで格納する
	 * @param selectValue 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し 2→すべて含む
	 * @return String 選択リストのタグ
	 * @throws SystemException
	 */
	public static String makeSelectFromArray(ArrayList divlist,String selectValue,String blankFlag) throws SystemException{
		// Uses the default key names divCode and divName.
		return makeSelectFromArray(divlist,"divCode","divName",selectValue,blankFlag);
	}
	
	/**
	 * makeSelectFromArray
	 * ArrayListからselectタグを作る
	 * ArrayListは区分コード・区分名のHashtableを保持していなければならない
	 * @param divlist Arraylist  ArrayList保持は個別のhashtableで格納する
	 * @param strKeyName divListのキー名
	 * @param strValueName divListの値名 
	 * @param selectValue 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し 2→すべて含む
	 * @return String 選択リストのタグ
	 * @throws SystemException
	 */
	public static String makeSelectFromArray(ArrayList divlist,String strKeyName,String strValueName ,String selectValue,String blankFlag) throws SystemException{
		Hashtable map = null;
		String value = "";
		StringBuffer tag = new StringBuffer();

		// Blank flag "0" adds an empty option and "2" adds an "all" option labelled from the
		// message resource. Any other value adds no leading option.
		if (blankFlag.equals("0")){
			tag.append("<OPTION value=\"\"></OPTION>");
		}else if(blankFlag.equals("2")){
			tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null) + "</OPTION>");
		}

		if (divlist != null){
			for(int i=0;i<divlist.size();i++){
				map = (Hashtable)divlist.get(i);
				
				if (map != null){
					value = (String)map.get(strKeyName);
					tag.append("<OPTION value=\"");
					tag.append(HTMLEncoder.encodeValue(value));
					tag.append("\"");
					
					// A null selectValue never matches. A row missing strKeyName throws here, and
					// null rows are skipped.
					if (value.equals(selectValue)){
						tag.append(" SELECTED");
					}
					
					tag.append(">");
					tag.append(HTMLEncoder.encodeValue((String)map.get(strValueName)));
					tag.append("</OPTION>");
				}
			}
		}
		return tag.toString();
	}
	
	
	
	/**
	 * getQbAttrListTag
	 * qb_xattrのリストタグを作成する
	 * @param colPrefix　prefix 対象のcolnameのprefix
	 * @param selectedCol 選択値
	 * @param blankFlag ブランクフラグ  0→ブランク有り  1→ブランク無し  2→すべて含む
	 * @return String 選択リストのタグ
	 * @throws SystemException
	 */
	public static String getQbAttrListTag(String colPrefix,String selectedCol,String blankFlag) throws SystemException{
		DataGetCom	datagetcom = new DataGetCom();
		// Rows use the keys col for the value and colname for the label.
		return makeSelectFromArray(datagetcom.getQbsXAttrlist(colPrefix),"col","colname",selectedCol,blankFlag);
	}
	
	/**
	 * SortKeyの文字プラス処理
	 * グループで使用するDBに応じた文字列連結演算子で二つの値を連結する
	 * @param value1 左辺値
	 * @param value2 右辺値
	 * @return String 連結式の文字列
	 * @throws SystemException
	 */
	public static String getSortKeyStringPlus(String value1,String value2) throws SystemException{
		ParameterCom paramcom = new ParameterCom();
		StringBuffer tag = new StringBuffer();
		
		tag.append(value1);
		tag.append(" ");
		// The concatenation operator depends on the group's database setting. The operands are
		// inserted verbatim, so they must already be valid SQL expressions.
		tag.append(DBNativeSqlCom.getStringPlusOperator(paramcom.getGroupUseDB()));
		tag.append(" ");
		tag.append(value2);
		
		return new String(tag);
	}
	
	/**
	 * 多言語用のLocale用チェックボックスを作成する
	 * @trhows SystemException
	 * @param strTagName　タグ名
	 * @param arrSelectedLocale 選択ロケール配列
	 * @param strAddAttribute 追加属性値
	 * @return String 選択テキスト
	 */
	public static String getUseLocalCheckBoxTag(
			String	strTagName,
			ArrayList arrSelectedLocale,
			String strAddAttribute) throws SystemException{

		StringBuffer strCheckBoxTag = new StringBuffer();

		//システム側登録のLocaleを取得
		LocaleInfo infoArrayLocale[] = DataGetCom.getSystemLocales();

		//ロケール区分
		for( int intIndex = 0; intIndex < infoArrayLocale.length; intIndex++){

			String strLocaleDivName = infoArrayLocale[intIndex].getDisplayName();

			if ( intIndex > 0 ){
				strCheckBoxTag.append( "&nbsp;&nbsp;");
			}

			//CheckBoxの追加
			strCheckBoxTag.append("<INPUT type=\"checkbox\" name=\"");
			strCheckBoxTag.append(strTagName);
			strCheckBoxTag.append("\" ");

			//Styleシート設定
			strCheckBoxTag.append("class=\"");
			strCheckBoxTag.append("default");
			strCheckBoxTag.append("\" ");

			strCheckBoxTag.append("value=");
			strCheckBoxTag.append("\"");
			strCheckBoxTag.append(infoArrayLocale[intIndex].getLocale().toString());
			strCheckBoxTag.append("\"");
			
			// A null selection list simply leaves every box unchecked.
			if (arrSelectedLocale != null){
				if (arrSelectedLocale.contains(infoArrayLocale[intIndex].getLocale().toString())){
					strCheckBoxTag.append(" checked");
				}
			}

			//追加属性
			strCheckBoxTag.append(" ");
			// The extra attribute text is inserted raw after a single space, and a null argument
			// is appended as the text "null". The locale display name is written without encoding.
			strCheckBoxTag.append(strAddAttribute);

			strCheckBoxTag.append(">");
			strCheckBoxTag.append(strLocaleDivName);
		}
		return strCheckBoxTag.toString();
	}

	/**
	 * アカウント新規作成・アカウント編集時のデフォルト表示ロケールの選択リストの作成
	 * @param arrFilterLocaleInfo フィルターを通したLocaleInfoのリスト
	 * @param strSelectedLocale 選択された表示ロケール	
	 * @param strBlankFlag ブランク区分
	 * @return String 選択リスト
	 */
	public static String getEntryLocale(
			ArrayList arrFilterLocaleInfo,
			String strSelectedLocale,
			String strBlankFlag) throws SystemException{

		StringBuffer strLocaleTag = new StringBuffer("");

		//指定されたLocale配列を選択リストとして表記する
		strSelectedLocale = DataUtil.toString(strSelectedLocale);

        if (strBlankFlag.equals("0")){
	        strLocaleTag.append("<OPTION value=\"" + "" + "\" />"); 	        
	    }
	    
	    for ( int intIndex = 0; intIndex < arrFilterLocaleInfo.size(); intIndex++){
            LocaleInfo infoLocale = (LocaleInfo)arrFilterLocaleInfo.get(intIndex);
			String strLocaleDivName = infoLocale.getDisplayName();

                String strSelecString = "";
                // The locale's toString form, such as "ja_JP", is both the option value and the
                // string that the selection is compared against.
                if (strSelectedLocale.equals(infoLocale.getLocale().toString())){
                	strSelecString = " selected";
                }
				//追加
                strLocaleTag.append("<OPTION value=\"" + HTMLEncoder.encodeValue(infoLocale.getLocale().toString()) + "\"" + strSelecString + ">"
                        + HTMLEncoder.encodeValue(strLocaleDivName) + "</OPTION>");
        }
        return strLocaleTag.toString();
	}

	/**
	 * Locale区分の個数を取得する
	 * @trhows SystemException
	 * @return long 個数
	 */
	public static long getSystemLocalCount() throws SystemException{
	    //Localeのリストを取得する（すべて取得）
	    LocaleInfo infoArrayLocale[] = DataGetCom.getSystemLocales();		    
		
	    // Returns the number of locales that are registered in the system.
	    return infoArrayLocale.length;
	}

	/**
	 * JavaScriptでロケール・表示名の配列を初期化する情報を作成する
	 * @param     なし
	 * @return    ロケール・表示名を初期化するJavaScriptのコード
	 * @throws    SystemException
	 */
	public static String getJSArraySystemLocale() throws SystemException{
	    LocaleInfo infoArrayLocale[] = DataGetCom.getSystemLocales();

		//キー用ArrayList(ロケール)
		ArrayList arrValue = new ArrayList();
		//値用ArrayList(表示名)
		ArrayList arrKey   = new ArrayList();

		// The two list names are swapped relative to their roles: arrValue holds the locale
		// strings and is passed as the keys, while arrKey holds the display names and is passed as
		// the values. The call below therefore yields a map from locale to display name.
		for (int intIndex = 0; intIndex<infoArrayLocale.length;intIndex++){
			arrValue.add(infoArrayLocale[intIndex].getLocale().toString());
			// This uses Locale.getDisplayName(), which depends on the JVM default locale. It is
			// not the LocaleInfo display name that the checkbox and select builders use.
			arrKey.add(infoArrayLocale[intIndex].getLocale().getDisplayName());
		}

		return getJSHashArrayValue(arrValue,arrKey);
	}

	/**
	 * 日リストのタグ作成
	 * 1(zeroStartFlagがtrueの場合は0)から31までのタグを作成する。
	 * @trhows SystemException
	 * @param selectedDay　選択日
	 * @param blankFlag ブランクフラグ 0→ブランク有り
	 * @param zeroStartFlag true:日0から作成する
	 * @return String 日のタグ
	 */
	public static String getDayTag(String selectedDay,String blankFlag,boolean zeroStartFlag) throws SystemException{
		String strTmpDay = "";
		int    startday = 1;
		StringBuffer tag = new StringBuffer();

		if (blankFlag.equals("0")) tag.append("<OPTION value=\"" + "" + "\"></OPTION>");
		if( zeroStartFlag ) startday = 0;
		// The loop emits days up to 31 inclusive, starting from 0 when zeroStartFlag is set, which
		// gives 32 options, or from 1, which gives 31. Selection compares the decimal string, so
		// "05" does not match day 5.
		for(int i=startday;i<=31;i++){
			tag.append("<OPTION value=\"" + i + "\"");
			strTmpDay = String.valueOf(i);
			if (strTmpDay.equals(selectedDay)) tag.append(" SELECTED");
			tag.append(">" +  i + "</OPTION>");
		}
		return tag.toString();
	}

	/**
	 * 申請名のリストタグを作る  コンボボックス
	 * @param searchKey リスト作成形式キー
	 * @param	searchName 検索形式
	 * @param selectedPresentRequestName 選択申請名
	 * @param blankFlag ブランクフラグ
	 * @return String 申請名タグ
	 * @throws SystemException
	 */
	public static String getPresentRequestNameListTag(String searchKey,String searchName,String selectedPresentRequestName,String blankFlag) throws SystemException{
		ArrayList list = null;
		MasterGetCom masterget = new MasterGetCom();

		list = masterget.getPresentRequestNameList(searchKey,searchName);

		StringBuffer tag = new StringBuffer();
		Hashtable map = null;

		if (blankFlag.equals("0")){
			tag.append("<OPTION value=\"\"></OPTION>");
		}else if(blankFlag.equals("2")){
			tag.append("<OPTION value=\"\">" + DataGetCom.getMessage("sprist.sep.label_listbox_all",null,null) + "</OPTION>");
		}

		if (list != null){
			for(int i=0;i<list.size();i++){
				map = (Hashtable)list.get(i);
				tag.append("<OPTION value=\"");
				tag.append(HTMLEncoder.encodeValue((String)map.get("PRESENT_REQUEST_NAME")));
				tag.append("\"");
				
				// The option value is the stored request name; the visible text is read from the
				// PRESENT_REQUEST_CD key, where getPresentRequestNameList puts the localized
				// request name. Selection is matched against the stored name.
				if (((String)map.get("PRESENT_REQUEST_NAME")).equals(selectedPresentRequestName)){
					tag.append(" SELECTED");
				}
				
				tag.append(">");
				tag.append(HTMLEncoder.encodeCaption((String)map.get("PRESENT_REQUEST_CD")));
				tag.append("</OPTION>");
			}
		}
		return tag.toString();
	}

	/**
	 * カレンダーのリストタグ作成
	 * @param selectedCd 選択Cd
	 * @return String カレンダーリストのタグ
	 * @throws SystemException
	 */
	public static String getCalenderTag(String selectedCd) throws SystemException{
		StringBuffer tag = new StringBuffer();

		tag.append(getCdListTag("DIV079",selectedCd,"1"));
		
		return tag.toString();
	}

	/**
	 * 区分マスタリストの作成
	 * @param cdDiv　コード区分
	 * @param selectedValue　選択した値
	 * @param blankFlag ブランクフラグ 0→ブランク有り 1→ブランク無し
	 * @return String 区分選択タグ
	 * @throws SystemException
	 */
	public static String getCdListTag(String cdDiv,String selectedValue,String blankFlag) throws SystemException {

		ArrayList sub_cat_cd_list = null;
		DataGetCom datagetcom = new DataGetCom();

		//選択値初期化
		selectedValue = DataUtil.toString(selectedValue);
		
		sub_cat_cd_list = datagetcom.getCdList(cdDiv);

		StringBuffer tag = new StringBuffer("");

		//ブランク指定の場合は空の選択肢を先頭に追加
		if (blankFlag.equals("0")) tag.append("<OPTION value=\"" + "" + "\" />"); 

		for(int indexList = 0;indexList < sub_cat_cd_list.size();indexList++){	

			String selectedString = "";
			Hashtable sub_cat_cd_map = null;
	
			sub_cat_cd_map = (Hashtable)sub_cat_cd_list.get(indexList);		

			// Codes are compared as strings, and a null selection becomes a normalised string
			// first. A row missing CD or CD_NAME throws NullPointerException.
			if (selectedValue.equals(sub_cat_cd_map.get("CD").toString())){
				selectedString = " selected";
			}
			
			tag.append(
					"<OPTION value=\""	+ 
					HTMLEncoder.encodeValue(sub_cat_cd_map.get("CD").toString())	+
					"\""	+ 
					selectedString	+ 
					">"	+ 
					HTMLEncoder.encodeValue(sub_cat_cd_map.get("CD_NAME").toString())	+ 
					"</OPTION>"
			);
		}
		return tag.toString();
	}
}
