package jp.co.elravex.sprist.sep.startpack;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * バージョン5（開発業務支援Pack）／バージョン6（開発業務支援Pack）／バージョン7（開発業務支援Pack）の定型連携の共通インターフェースです
 * 開発業務支援Packをカスタマイズする定型連携部品は、本インターフェースを実装した下位クラス(StartPackCooperationVer5,StartPackCooperationVer6,StartPackCooperationVer7)
 * になります。なお、本インターフェースに対応する開発業務支援PackのVersionをこれから連携対応の可否については個別で調査してください。
 */
public interface StartPackCooperationIF {

	/**
	 * 文書保管庫登録画面で利用します。
	 * 渡されたパラメータを用いて、開発業務支援Packの文書、添付ファイル、紐付け情報をそれぞれ書き込みます。
	 * @param _strFolderCd       ：DOCM_FOLDER.FOLDER_CD(文書フォルダーコード)
	 * @param _strDocumentName   ：文書名称
	 * @param _strNotes          ：備考
	 * @param _aryAttachFileName ：添付ファイル名を記録したString型のArrayList
	 * @param _strLoginUserCd:登録ユーザーコード
     * @param _strLoginUserName:登録ユーザー名
     * @param _strSysDate:登録日付(yyyy/MM/dd HH:mm:ss)
	 * @return戻り値は、開発業務支援PackのDBに書き込んだコードの結果を含みます。
	 * 　　　　エラーの場合は例外をスローします。
	 * @see StartPackCooperationDocumentEntryResult
	 * @see SystemException
	 */
	public StartPackCooperationDocumentEntryResult entryDocument(
														String _strFolderCd,
	                                                	String _strDocumentName,
														String _strNotes,
														ArrayList _aryAttachFileName,
														String _strLoginUserCd,
														String _strLoginUserName,
														String _strSysDate ) throws SystemException;

	/**
	 * 文書保管庫登録画面、もしくは更新画面で利用します。
	 * 渡されたパラメータをもとに、ファイルに書き込みを行ってください。
	 * @param _strDocumentCd      ：DOCUMENT.DOCUMENT_CD(文書コード)
	 * @param _strFolderCd        ：DOCM_FOLDER.FOLDER_CD(文書フォルダーコード)
	 * @param _strFileCd          ：FILE.FILE_CD(ファイルコード)
	 * @param _strPhysicalFileName：物理ファイル名
	 * @param _byteFile：          ファイルの内容
	 * エラーの場合は例外をスローします。
	 * @see SystemException
	 */
	public void saveDocumentAttachedFile(String _strDocumentCd,
										  String _strFolderCd,
										  String _strFileCd,
										  String _strPhysicalFileName,
										  byte _byteFile[]) throws SystemException;

	/**
	 * 電子掲示板登録画面で利用します。
	 * 渡された新規情報をもとに、開発業務支援PackのDBを更新してください。
	 * @param _strBulletinClsCd  ：BULLETIN_INFO.BULLETIN_CLS_CD(掲示板区分コード)
	 * @param _strTitle          ：タイトル文字列
	 * @param _strContents       ：掲示内容
	 * @param _aryAttachFileName ：添付ファイル名を記録したString型のArrayList
	 * @param _strLoginUserCd    ：登録ユーザーコード
	 * @param _strLoginUserName  ：登録ユーザー名
	 * @param _strSysDate        ：登録日付
     * @return戻り値は、開発業務支援PackのDBに書き込んだコードの結果を含みます。
	 * 　　　　エラーの場合は例外をスローします。
	 * @see StartPackCooperationBulletinEntryResult
	 * @see SystemException
	 */
	public StartPackCooperationBulletinEntryResult entryBulletinInfo(
															String _strBulletinClsCd,
														    String _strTitle,
														    String _strContents,
														    ArrayList _aryAttachFileName,
														    String _strLoginUserCd,
														    String _strLoginUserName,
														    String _strSysDate ) throws SystemException;

    /**
	 * 電子掲示板登録画面、もしくは更新画面で利用します。
	 * 渡されたパラメータをもとに、ファイルに書き込みを行ってください。
     * @param _strBullentinClsCd ：BULLETIN_INFO.BULLETIN_CLS_CD(掲示板区分コード)
	 * @param _strBullentinInfoCd：掲示情報コード
	 * @param _strFileCd          ：FILE.FILE_CD(ファイルコード)
	 * @param _strPhysicalFileName：物理ファイル名
	 * @param _byteFile：          ファイルの内容
	 * エラーの場合は例外をスローします。
	 * @see SystemException
	 */
	public void saveBullentinAttachedFile(
									 String _strBullentinClsCd,
									 String _strBullentinInfoCd,
									 String _strFileCd,
									 String _strPhysicalFileName,
									 byte _byteFile[]) throws SystemException;

	/**
	 * 文書保管庫登録画面、もしくは更新画面で利用します。
	 * ユーザが選択できる文書フォルダ名を取得して返します。
	 * （フォルダ種別が「01：通常フォルダ」または「02：外部文書フォルダ」のフォルダのみの取得となります。「03：ワークフロー送信フォルダ」は取得しない。）
	 * @param _strUserCD     ：フォルダを登録したユーザーコード
	 * @return戻り値は、下記の形式のString型ArrayListです。<br>
	 * 1.要素数は 3の倍数と なります。（1レコード分を3つの要素で構成）<br>
	 * 2.要素の1番目= 文書フォルダコード、2番目= 文書フォルダ名、3番目= 階層。<br>
	 *   <例>
	 *          aryReturn[0] = "文書フォルダコード";
	 *          aryReturn[1] = "文書フォルダ名";
	 *          aryReturn[2] = "階層";
	 *          aryReturn[3] = "文書フォルダコード";
	 *          aryReturn[4] = "文書フォルダ名";
	 *          aryReturn[5] = "階層";
	 *           ：
	 * 但し、1個もレコードを取得しなかった場合は、長さ0のArrayList（null値ではない）を返すようにします。
	 * @see SystemException
	 */
	public ArrayList getDocmFolderDiv(String _strUserCD) throws SystemException;

	/**
	 * 文書保管庫登録画面、もしくは更新画面で利用します。
	 * ユーザが選択できる文書フォルダ名を取得して返します。
	 * （フォルダ種別が「03：ワークフロー送信フォルダ」のフォルダも取得）
	 * @param _strUserCD：フォルダを登録したユーザーコード
	 * @return戻り値は、下記の形式のString型ArrayListです。<br>
	 * 1.要素数は 3の倍数となります。（1レコード分を3つの要素で構成）<br>
	 * 2.要素の1番目= 文書フォルダコード、2番目= 文書フォルダ名、3番目= 階層。<br>
	 *   <例>
	 *          aryReturn[0] = "文書フォルダコード";
	 *          aryReturn[1] = "文書フォルダ名";
	 *          aryReturn[2] = "階層";
	 *          aryReturn[3] = "文書フォルダコード";
	 *          aryReturn[4] = "文書フォルダ名";
	 *          aryReturn[5] = "階層";
	 *           ：
	 * 但し、1個もレコードを取得しなかった場合は、長さ0のArrayList（null値ではない）を返すようにします。
	 * @see SystemException
	 */
	public ArrayList getDocmFolderInclusion(String _strUserCD) throws SystemException;

	/**
	 * 文書保管庫登録画面、もしくは更新画面で利用します。
	 * 指定された文書フォルダコードを持つレコードの文書フォルダ名を取得して返します。
	 * @param strFolderCd：DOCM_FOLDER.FOLDER_CD(文書フォルダコード)
	 * @return DOCM_FOLDER.FOLDER_NAMEを返します。
	 * 但し、対応するレコードが存在しない場合は、長さ0の文字列（null値ではない）を返すようにします。
	 * @see SystemException
	 */
	public String getDocmFolderName(String strFolderCd) throws SystemException;


	/**
	 * 電子掲示板登録画面、もしくは更新画面で利用します。
	 * 指定された掲示板区分コードを持つレコードの掲示板区分名を取得して返します。
	 * @param strBulletinClsCd：BULLETIN_CLS.BULLETIN_CLS_CD(掲示板区分コード)
	 * @return 　BULLETIN_CLS.BULLETIN_CLS_NAME
	 * 但し、対応するレコードが存在しない場合は、長さ0の文字列（null値ではない）を返すようにします。
	 * @see SystemException
	 */
	public String getBulletinClsName(String strBulletinClsCd) throws SystemException;

	/**
	 * 電子掲示板登録画面、もしくは更新画面で利用します。
	 * 全ての掲示板区分コードを取得して返します。
	 * @return 戻り値は、下記の形式のString型ArrayListです。<br>
	 * 1.要素数は 2の倍数となります。<br>
	 * 2.1レコード分は、2つの要素で構成されています。<br>
	 * 3.要素の1番目= 掲示板区分コード、2番目= 掲示板区分名。<br>
	 *   <例>
	 *          aryReturn[0] = "掲示板区分コード";
	 *          aryReturn[1] = "掲示板区分名";
	 *
	 *          aryReturn[2] = "掲示板区分コード";
	 *          aryReturn[3] = "掲示板区分名";
	 *           ：
	 * 但し、1個もレコードを取得しなかった場合は、長さ0のArrayList（null値ではない）を返すようにします。
	 * @see SystemException
	 */
	public ArrayList getBulletinClsDiv() throws SystemException;

	/**
	 * 電子掲示板検索画面で利用します。
	 * 掲示板区分名・掲示板区分コード・対応する上下の関係を取得して返します。
	 * @return 戻り値は、下記の形式のString型ArrayListです。<br>
	 * 1.要素数は 3の倍数となります。（1レコード分を3つの要素で構成）<br>
	 * 2.要素の1番目= 掲示板区分コード、2番目= 掲示板区分名、3番目= 上下関係フラグ。<br>
	 *   <例>
	 *          aryReturn[0] = "掲示板区分コード";
	 *          aryReturn[1] = "掲示板区分名";
	 *          aryReturn[2] = "親子関係フラグ";
	 *
	 *          aryReturn[3] = "掲示板区分コード";
	 *          aryReturn[4] = "掲示板区分名";
	 *          aryReturn[5] = "親子関係フラグ";
	 *           ：
	 * 但し、1個もレコードを取得しなかった場合は、長さ0のArrayList（null値ではない）を返すようにします。
	 * @see SystemException
	 */
	public ArrayList getBulletinClsInclusion() throws SystemException;

	/**
	 * 電子掲示板のタイトルの文字列長の最大長を返します。
	 * @return 長さを示すlong値を返します。
	 * @see SystemException
	 */
	public long getBulletinTitleLength() throws SystemException;

   	/**
	 * 電子掲示板の掲示内容の文字列長の最大長を返します。
	 * @return 長さを示すlong値を返します。
	 * @see SystemException
	 */
	public long getBulletinContentsLength() throws SystemException;


	/**
	 * 文書保管庫登録画面、更新画面で利用します。
	 * 渡されたパラメータの文書フォルダの存在チェックを行います。
	 * @param strFolderCd： DOCM_FOLDER.FOLDER_CD(文書フォルダーコード)
     * @return  true　：存在した。　false：存在しない
	 * @see SystemException
	 */
	public boolean checkExistDocmFolder(String strFolderCd) throws SystemException;

	/**
	 * 掲示板情報登録画面、更新画面で利用します。
	 * 渡されたパラメータの掲示板区分の存在チェックを行います。
	 * @param strBulletinClsCd： BULLETIN_CLS.BULLETIN_CLS_CD(掲示板区分コード)
     * @return  true　：存在した。　false：存在しない
	 * @see SystemException
	 */
	public boolean checkExistBulletinCls(String strBulletinClsCd) throws SystemException;

}
