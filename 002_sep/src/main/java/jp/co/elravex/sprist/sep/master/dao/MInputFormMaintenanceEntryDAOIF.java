package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormMessageDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * フォーム情報保守登録 DAOIF
 */
public interface MInputFormMaintenanceEntryDAOIF
extends SepDAOIF
{
	/**
	 * １．フォームテーブル（M_INPUTFORM）に登録されている全レコードの最大のフォームNoをかえす。
	 * @return 全レコードの最大のフォームNo
	 * @throws ScmSystemException 
	 */
	public BigDecimal selectMInputFormMaxNo()
	throws ScmSystemException ;
	
	/**
	 * ２．フォームテーブルに指定したレコードが存在するかチェック。
	 * @param inptutformNo フォームNo
	 * @param deleteFlg 削除フラグ
	 * @return 該当レコードのバージョン番号の最大値
	 * @throws ScmSystemException 
	 */
	public String selectMInputFormVersionMaxNo (String inptutformNo, String deleteFlg)
	throws ScmSystemException ;
	
	/**
	 * ３．フォームテーブル（M_INPUTFORM）に１レコード追加。
	 * @param mInputform フォームテーブルのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertMInputForm( SepMInputFormDAOObject mInputform)
	throws ScmSystemException ;
	
	/**
	 *  ４．フォームテーブルに存在するレコードを更新。
	 * @param mInputform フォームテーブルのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean updateMInputForm( SepMInputFormDAOObject mInputform)
	throws ScmSystemException ;
	
	/**
	 *  ６．指定されたフォームNoのフォームテーブル（M_INPUTFORM）から、最終レコード更新日を返す。
	 * @param inputformNo フォームNo
	 * @param version バージョン番号
	 * @return 最終レコード更新日
	 * @throws ScmSystemException 
	 */
	public String selectMInputFormLastRecordDate( String inputformNo, String version)
	throws ScmSystemException ;
	
	/**
	 * ７．対象フォームに関連する情報をフォームカテゴリ（S_INPUTFORM_CATEGORY）に１レコード追加。
	 * @param objInputFormCategory フォームカテゴリのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormCategory( SepInputFormCategoryDAOObject objInputFormCategory )
	throws ScmSystemException ;
	
	/**
	 * ８－１．対象フォームに関連する情報をフォーム設定（S_INPUTFORM_SETUP）に１レコード追加。
	 * @param objInputFormSetup フォーム設定のDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormSetting( SepInputFormSetupDAOObject objInputFormSetup )
	throws ScmSystemException ;
	
	/**
	 * ８－２．対象フォームに関連する情報をフォーム設定（S_INPUTFORM_SETUP）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @param version バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormSetting( String inputformNo, String version )
	throws ScmSystemException ;
	
	/**
	 * ８－３．プロセス定義コードを使う他のフォーム（M_INPUTFORM の最新バージョン）の数を取得。
	 * @param processDefCd プロセス定義コード
	 * @param inputformNo 数に入れないフォームNo
	 * @return 該当フォーム数
	 * @throws ScmSystemException 
	 */
	public long selectProcessDefCdCount(String processDefCd, String inputformNo)
	throws ScmSystemException ;
	
	/**
	 * ９－１．対象フォームに関連する情報をフォーム初期設定（S_INPUTFORM_INIT_VAL）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @param version バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormInitValue( String inputformNo, String version )
	throws ScmSystemException ;
	
	/**
	 * ９－２．対象フォームに関連する情報をフォーム初期設定（S_INPUTFORM_INIT_VAL）に１レコード追加。
	 * @param objInputFormInitVal　フォーム初期設定のDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormInitValue( SepInputFormInitValDAOObject objInputFormInitVal)
	throws ScmSystemException ;
	
	
	/**
	 * １０－１．対象フォームに関連する情報をフォームとデータ抽出（S_INPUTFORM_DATAEXTRACT）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @param version バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormDataExtract( String inputformNo, String version )
	throws ScmSystemException ;
	
	/**
	 * １０－２．対象フォームに関連する情報をフォームとデータ抽出（S_INPUTFORM_DATAEXTRACT）に１レコード追加。
	 * @param objInputFormDataExtract　フォームとデータ抽出のDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormDataExtract( SepInputFormDataExtractDAOObject objInputFormDataExtract)
	throws ScmSystemException ;
	
	
	/**
	 * １１－１．対象フォームに関連する情報をフォーム自動採番（S_INPUTFORM_AUTONO）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @param version バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormAutoNo( String inputformNo, String version)
	throws ScmSystemException ;
	
	/**
	 * １１－２．対象フォームに関連する情報をフォーム自動採番（S_INPUTFORM_AUTONO）に１レコード追加。
	 * @param objInputFormAutoNo　フォーム自動採番のDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormAutoNo( SepInputFormAutoNoDAOObject objInputFormAutoNo)
	throws ScmSystemException ;
	
	
	/**
	 * １２－１．対象フォームに関連する情報をフォーム権限（S_INPUTFORM_AUTH）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormAuth( String inputformNo )
	throws ScmSystemException ;
	
	
	/**
	 * １－１－２．対象フォームに関連する情報をフォームカテゴリ（S_INPUTFORM_CATEGORY）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormCategory( String inputformNo )
	throws ScmSystemException ;
	
	
	/**
	 *１２－２．対象フォームに関連する情報をフォームメンテ権限（S_INPUTFORM_AUTH_MAINTE）から１レコード削除。
	 * @param inputformNo フォームNo
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormMainteAuth( String inputformNo )
	throws ScmSystemException ;
	
	
	/**
	 * １２－３．対象フォームに関連する情報をフォーム権限（S_INPUTFORM_AUTH）に１レコード追加。
	 * @param objInputFormAuth　フォーム権限のDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormAuth( SepInputFormAuthDAOObject objInputFormAuth)
	throws ScmSystemException ;
	
	
	/**
	 * １２－４．対象フォームに関連する情報をフォームメンテ権限（S_INPUTFORM_AUTH_MAINTE）に１レコード追加。
	 * @param objInputFormMainteAuth　フォームメンテ権限のDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormMainteAuth( SepInputFormMainteAuthDAOObject objInputFormMainteAuth)
	throws ScmSystemException ;
	
	
	/**
	 * １３．フォームテーブル（M_INPUTFORM）を他システムの条件で更新。
	 * @param mInputform フォームテーブルのDAOObject
	 * @return true：正常／false：異常（更新失敗）
	 * @throws ScmSystemException 
	 */
	public boolean updateMInputFormOtherSystem(SepMInputFormDAOObject mInputform)
	throws ScmSystemException ;

	/**
	 * １５ー１．フォームとスタンプ参照（S_INPUTFORM_STAMP）から１レコード削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormStamp( String inputFormNo, String vrsNo )
	throws ScmSystemException ;
	
	/**
	 * １５－２．フォームとスタンプ参照（S_INPUTFORM_STAMP）に１レコード追加。
	 * @param sepInputFormStampDao　フォームとスタンプ参照のDAOObject（コピー先）
	 * @param inputFormNo　コピー元フォームNo
	 * @param vrsNo コピー元バージョン番号
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormStampSelect(SepInputFormStampDAOObject sepInputFormStampDao, String inputFormNo, String vrsNo )
	throws ScmSystemException ;
	

	/**
	 * １６－１．対象フォームに関連する情報をフォーム帳票テンプレート属性テーブル(S_INPUTFORM_QBATTR)から１レコード削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormQbAttr( String inputFormNo, String vrsNo )
	throws ScmSystemException ;
		
	/**
	 * １６－２．フォーム帳票テンプレート属性テーブル（S_INPUTFORM_QBATTR）から１レコード追加。
	 * @param objInputFormQbAttr　対象フォームに関連するフォーム帳票テンプレートのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormQbAttr( SepInputFormQbAttrDAOObject objInputFormQbAttr )
	throws ScmSystemException ;
		
	/**
	 * １６－３．フォーム帳票テンプレート参照（S_INPUTFORM_QBATTR_SELECT）から１レコード追加。
	 * @param objInputFormQbAttr　対象フォームに関連するフォーム帳票テンプレートのDAOObject
	 * @param inputFormNo　コピー元フォームNo
	 * @param vrsNo　コピー元バージョン番号
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormQbAttrSelect( SepInputFormQbAttrDAOObject objInputFormQbAttr, String inputFormNo, String vrsNo )
	throws ScmSystemException ;

	/**
	 * １７－１．フォーム重要表現制御(S_INPUTFORM_COMMON_ARTICLE)を削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormCommonArticle( String inputFormNo, String vrsNo )
	throws ScmSystemException ;
	
	/**
	 * １７－２．フォーム利用引用制御(S_INPUTFORM_COMMON_EXTRACT)を削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteInputFormCommonExtract( String inputFormNo, String vrsNo )
	throws ScmSystemException ;
	
	/**
	 * １７－３．フォーム重要表現制御(S_INPUTFORM_COMMON_ARTICLE)に１レコード追加。
	 * @param objInputFormCommonArticle フォーム重要表現制御テーブルのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormCommonArticle( SepInputFormCommonArticleDAOObject objInputFormCommonArticle )
	throws ScmSystemException ;
	
	/**
	 * １７－４．フォーム利用引用制御(S_INPUTFORM_COMMON_EXTRACT)に１レコード追加。
	 * @param objInputFormCommonExtract フォーム利用引用制御テーブルのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertInputFormCommonExtract( SepInputFormCommonExtractDAOObject objInputFormCommonExtract )
	throws ScmSystemException ;
	
	/**
	 * １７－５．フォーム（M_INPUTFORM）を更新。
	 * @param inputFormNo フォームNo
	 * @param presentRequestUseDiv　提示申請利用区分
	 * @param presentRequestPublicDiv 提示申請公開区分
	 * @return true：正常／false：異常（更新失敗）
	 * @throws ScmSystemException 
	 */
	public boolean updateInputFormPresentRequest( String inputFormNo, String presentRequestUseDiv, String presentRequestPublicDiv )
	throws ScmSystemException ;
	
	
	/**
	 * １８－１．帳票テンプレート（M_QBTEMPLATE）からロケール情報を取得。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @return ArrayList
	 * @throws ScmSystemException 
	 */
	public ArrayList selectLInputFormLocaleId( String inputFormNo, String vrsNo )
	throws ScmSystemException ;
	
	
	/**
	 * １８－２．フォーム言語（L_INPUTFORM）に１レコード追加。
	 * @param objLInputForm　フォーム言語　DAOObject
	 * @return true：正常／false：異常（更新失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertLInputForm( SepLInputFormDAOObject objLInputForm )
	throws ScmSystemException ;
	
	
	/**
	 * １８－３．フォーム言語（L_INPUTFORM）を更新。
	 * @param objLInputForm　フォーム言語　DAOObject
	 * @return true：正常／false：異常（更新失敗）
	 * @throws ScmSystemException 
	 */
	public boolean updateLInputForm( SepLInputFormDAOObject objLInputForm )
	throws ScmSystemException ;
	
	
	/**
	 * １８－４．フォーム言語（L_INPUTFORM）から該当データを削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @param localeId ロケールID
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteLInputForm( String inputFormNo, String vrsNo, String localeId )
	throws ScmSystemException ;
	
	
	/**
	 * １８－５．フォーム言語（L_INPUTFORM_OTHER）から該当データを削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @param localeId ロケールID
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteLInputFormOther( String inputFormNo, String vrsNo, String localeId )
	throws ScmSystemException ;
	
	
	/**
	 * １８－６．フォーム言語（L_INPUTFORM_OTHER）に１レコード追加。
	 * @param objLInputForm　フォーム言語　DAOObject
	 * @param localeId コピー元ロケールID
	 * @param toLocaleId コピー先ロケールID
	 * @return true：正常／false：異常（更新失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertLInputFormOther( SepLInputFormDAOObject objLInputForm, String localeId, String toLocaleId )
	throws ScmSystemException ;
	
	
	/**
	 * １８－７．フォーム言語（L_INPUTFORM_OTHER）に１レコード追加。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @param localeId ロケールID
	 * @param otherInputForm フォーム言語　DAOObject
	 * @return ture:正常 false:異常
	 * @throws ScmSystemException
	 */
	public boolean insertLInputFormOther( String inputFormNo, String vrsNo, String localeId, SepLInputFormDAOObject otherInputForm )
	throws ScmSystemException ;
	
	/**
	 * １９－１．フォーム言語　選択肢（L_INPUTFORM_SELECT）から該当データを削除。
	 * @param inputFormNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	
	public boolean deleteLInputFormSelect( String inputFormNo, String vrsNo )
	throws ScmSystemException ;
	
	
	/**
	 * １９－２．フォーム言語　選択肢（L_INPUTFORM_SELECT）に１レコード追加。
	 * @param objLInputFormSelect　フォーム言語　選択肢テーブルのDAOObject
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	
	public boolean insertLInputFormSelect( SepLInputFormSelectDAOObject objLInputFormSelect )
	throws ScmSystemException ;
	
	
	/**
	 * ２０－１．フォーム言語（L_INPUTFORM_MESSAGE）から該当データを削除。
	 * @param inputformNo フォームNo
	 * @param vrsNo　バージョン番号
	 * @param localeId ロケールID
	 * @return true：正常／false：異常（削除失敗）
	 * @throws ScmSystemException 
	 */
	public boolean deleteLInputFormMessage( String inputformNo, String vrsNo, String localeId )
	throws ScmSystemException ;
	
	
	/**
	 * ２０－２．フォーム言語（L_INPUTFORM_MESSAGE）に中国語簡体、繁体レコード追加。
	 * @param inputformNo フォームNo
	 * @param versionNo　バージョン番号
	 * @param SepLInputFormMessageDao 一括登録DAOオブジェクト
	 * @return true：正常／false：異常（登録失敗）
	 * @throws ScmSystemException 
	 */
	public boolean insertLInputFormMessageOther( String inputformNo, String versionNo, SepLInputFormMessageDAOObject SepLInputFormMessageDao )
	throws ScmSystemException ;
	
	
	/**
	 * ２１．フォーム言語（L_INPUTFORM）のソート番号を、基準ロケールのソート番号に更新。
	 * @param inputFormNo フォームNo
	 * @param versionNo バージョン番号
	 * @param fromLocaleId 基準ロケールID
	 * @return true：正常／false：異常（更新失敗）
	 * @throws ScmSystemException 
	 */
	public boolean updateLInputFormSortNo( String inputFormNo, String versionNo, String fromLocaleId )
	throws ScmSystemException ;
}
