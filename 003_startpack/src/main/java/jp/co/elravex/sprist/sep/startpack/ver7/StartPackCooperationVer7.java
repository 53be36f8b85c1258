/*
 * Registers bulletins and documents in the start pack for one login group, and reads that group's
 * bulletin categories and document folders for selection screens. entryBulletinInfo and
 * entryDocument generate codes for the item and for each attached file name, register the metadata
 * through the start pack managers, and return the generated file codes and physical file names.
 * saveBullentinAttachedFile and saveDocumentAttachedFile take those same values and write the
 * bytes under a path built from configured storage roots. The read methods each open a
 * DataAccessController, fetch a DAO keyed by application id, DAO key and group code, and release
 * the controller in a finally block. Flat DAO rows become code/path-name lists through
 * getStartPackListData or nested node maps through getStartPackListInclusion, and failures are
 * logged and rethrown as SystemException.
 */
package jp.co.elravex.sprist.sep.startpack.ver7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.intra_mart.product.startpack.api.bulletin.BulletinManager;
import jp.co.intra_mart.product.startpack.api.bulletin.model.BulletinInfo;
import jp.co.intra_mart.product.startpack.api.common.AttachedFile;
import jp.co.intra_mart.product.startpack.api.document.DocumentManager;
import jp.co.intra_mart.product.startpack.api.document.model.Document;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationBulletinEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationDocumentEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;
import jp.co.elravex.sprist.sep.startpack.ver7.dao.StartPackClsDAOObject;
import jp.co.elravex.sprist.sep.startpack.ver7.dao.StartPackCooperationVer7DAOIF;

/**
 * Each instance is bound to one login group code, set only in the constructor; every manager, DAO
 * lookup and storage path built here uses it, so working with another group needs another
 * instance.
 */
public class StartPackCooperationVer7 implements StartPackCooperationIF
{
  /** グループの情報コード */
  private String strLoginGroupCd = "";

  /** ＤＡＯ取得アプリID */
  private static final String DAO_APPLICATION_ID = "sep_startpack";

  /** StartPackCooperationVer7DAO */
  private static final String DAO_KEY = "StartPackCooperationVer7DAO";

  /**
   * i-mart スタートパック連携ver.7クラスコンストラクタ
   * @param _strLoginGroupCd String ログイングループコード
   */
  public StartPackCooperationVer7( String _strLoginGroupCd )
    {
    // Stored as given with no check, so a null or empty code flows straight into manager
    // construction, DAO lookup and storage paths.
    strLoginGroupCd = _strLoginGroupCd;
    }

  /***
   *  ユーザが選択したお知らせサイトのカテゴリで、お知らせ情報を登録する。
   * @param _strBulletinClsCd             お知らせサイトのカテゴリコ―ド
   * @param _strTitle                     お知らせ情報名称
   * @param _strContents                  お知らせ情報本文
   * @param _aryAttachFileName            添付ファイルリスト
   * @param _strLoginUserCd               ログインユーザーコード
   * @param _strLoginUserName             ログインユーザー名称
   * @param _strSysDate                   システム日時
   * @return StartPackCooperationBulletinEntryResult 登録結果
   * @exception SystemException システム例外
   */
	@Override
	public StartPackCooperationBulletinEntryResult entryBulletinInfo( String _strBulletinClsCd,
                                                                    String _strTitle,
                                                                    String _strContents,
                                                                    ArrayList _aryAttachFileName,
                                                                    String _strLoginUserCd,
                                                                    String _strLoginUserName,
                                                                    String _strSysDate )
                                                                    throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".entryBulletinInfo";

    //処理戻り値
    StartPackCooperationBulletinEntryResult entryResult_ = null;

    //BulletinManager
    BulletinManager bulletinManager_ = null;

    //BulletinInfo
    BulletinInfo bulletinInfo_ = null;

    //添付ファイルリスト
    ArrayList aryAttachFile_ = null;

    //AttachedFile
    AttachedFile attachedFile_ = null;

    //ファイルコード生成
    Identifier ident_ = null;

    //お知らせ情報コード
    String strBulletinInfoCd_ = null;

    //生成ファイルコード
    String strFileCd_ = null;

    //生成した物理ファイル名
    String strPhysicalFileName_ = null;

    // Any exception from building the data or from updateBulletin, runtime ones included, is
    // caught below, logged with the arguments and rethrown as SystemException, so the caller never
    // receives a partial result.
    try
      {
      // The result and both of its lists exist before any attachment work, so a null or empty
      // attachment list still yields a result with empty lists rather than null ones.
      entryResult_ = new StartPackCooperationBulletinEntryResult();
      entryResult_.aryPhysicalFileName = new ArrayList();
      entryResult_.aryFileCd = new ArrayList();

      //ファイルコード生成
      ident_ = new Identifier();

      //添付ファイル情報のデータ生成
      aryAttachFile_ = new ArrayList();
      // With no attachment list the bulletin is still registered, carrying an empty attached-file
      // list.
      if ( _aryAttachFileName != null )
        {
        // Each logical name draws two Identifier values, a file code and then a physical file
        // name, and index i of aryFileCd, aryPhysicalFileName and the attached-file list all
        // describe the same file; for two names the loop draws four values and the bulletin code
        // below draws a fifth.
        for ( int i=0; i < _aryAttachFileName.size(); i++ )
          {
          //「ファイルコード」を生成する。
          strFileCd_ = ident_.get();

          //「物理ファイル名」を生成する
          strPhysicalFileName_ = ident_.get();

          //AttachedFile生成
          attachedFile_ = new AttachedFile();
          attachedFile_.setFileCd( strFileCd_ );                               //ファイルコード
          attachedFile_.setPhysicalFileName( strPhysicalFileName_ );           //物理ファイル名
          // The list is raw, so each element is cast; a non-String element throws
          // ClassCastException, which ends in the catch block.
          attachedFile_.setLogicalFileName( (String)_aryAttachFileName.get(i) ); //論理ファイル名
          attachedFile_.setNotes(null);                                        //備考
          attachedFile_.setRegistUserCd(_strLoginUserCd);                   //登録ユーザーコード
          attachedFile_.setRegistUserName(_strLoginUserName);               //登録ユーザー名称
          // The same system date string is converted for both registration and update dates, so a
          // new attachment starts with identical created and updated times.
          attachedFile_.setRegistDate( DateUtil.toDateType(_strSysDate) );        //登録日
          attachedFile_.setUpdateUserCd(_strLoginUserCd);                   //更新ユーザーコード
          attachedFile_.setUpdateUserName(_strLoginUserName);               //更新ユーザー名称
          attachedFile_.setUpdateDate( DateUtil.toDateType(_strSysDate) );        //更新日

          //添付ファイルリストに追加
          aryAttachFile_.add(attachedFile_);

          //添付ファイルコード
          entryResult_.aryFileCd.add(strFileCd_);

          //添付物理のファイル名
          entryResult_.aryPhysicalFileName.add(strPhysicalFileName_);
          }  // End of for
        } // End of if

      //お知らせ情報コードを生成する。
      strBulletinInfoCd_ = ident_.get();

      //BulletinInfoを生成する。
      bulletinInfo_ = new BulletinInfo();
      // The bulletin code is drawn from the same Identifier after all file codes, as the last
      // value of this call.
      bulletinInfo_.setBulletinCd(strBulletinInfoCd_);//お知らせ情報コード
      bulletinInfo_.setBulletinClsCd(_strBulletinClsCd);//お知らせサイトのカテゴリ
      // The thread code is the bulletin's own code, not taken from any argument.
      bulletinInfo_.setThreadCd(strBulletinInfoCd_); //スレッドコード
      bulletinInfo_.setTitle(_strTitle); //タイトル
      bulletinInfo_.setContents(_strContents); //本文
      // The plain body is stored as given and the HTML body is its escaped form; a null body gives
      // a null HTML body because escapeHtml returns null for null.
      bulletinInfo_.setContentsHTML(escapeHtml(_strContents)); //HTML本文
      bulletinInfo_.setNoticeClsCd( null ); //お知らせ区分
      bulletinInfo_.setNoticeStartDate( null ); //告知開始日
      bulletinInfo_.setNoticeEndDate( null ); //告知終了日

      // Start and end dates are fixed literals rather than arguments, so every bulletin registered
      // here gets the same period.
      bulletinInfo_.setStartDate(DateUtil.toDateType("1582/10/15|00:00:00")); //開始日
      bulletinInfo_.setEndDate(DateUtil.toDateType("9999/12/31|23:59:59")); //終了日

      bulletinInfo_.setRegistUserCd(_strLoginUserCd); //登録ユーザーコード
      bulletinInfo_.setRegistUserName(_strLoginUserName); //登録ユーザー名称
      bulletinInfo_.setRegistDate(DateUtil.toDateType(_strSysDate)); //登録日
      bulletinInfo_.setUpdateUserCd(_strLoginUserCd); //更新ユーザーコード
      bulletinInfo_.setUpdateUserName(_strLoginUserName); //更新ユーザー名称
      bulletinInfo_.setUpdateDate(DateUtil.toDateType(_strSysDate)); //更新日
      // The list is handed over only after the loop has filled it and is not touched again in this
      // method.
      bulletinInfo_.setAttachedFiles(aryAttachFile_); //添付ファイル情報リスト

      //BulletinManagerの生成
      bulletinManager_ = new BulletinManager( strLoginGroupCd );

      //既存のお知らせ情報に対する修正/新規のお知らせ情報の登録
      bulletinManager_.updateBulletin(bulletinInfo_);

      //処理戻り結果のセット
      entryResult_.strBulletinInfoCd = strBulletinInfoCd_;

      // strBulletinInfoCd is set only after updateBulletin returns; together with the file codes
      // and physical names it supplies the arguments saveBullentinAttachedFile needs for each
      // attachment.
      return (entryResult_) ;
      }
    catch (Exception e)
      {
      // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "_strBulletinClsCd = " + _strBulletinClsCd +
                                               ",_strTitle = " + _strTitle +
                                               ",_strContents = " + _strContents +
                                               ",_strLoginUserCd = " + _strLoginUserCd +
                                               ",_strLoginUserName = " + _strLoginUserName +
                                               ",_strSysDate = " + _strSysDate );
      // The log line carries title and body text; the original exception is chained as the cause.
      throw new SystemException(e.getMessage(),e);
      }
    }


  /**  ユーザが選択したフォルダに文書を登録する
   * @param _strFolderCd                フォルダコード
   * @param _strDocumentName            文書名
   * @param _strNotes                   備考
   * @param _aryAttachFileName          アタッチファイルリスト
   * @param _strLoginUserCd             ログインUSERコード
   * @param _strLoginUserName           ログインUSER名称
   * @param _strSysDate                 システム日時
   * @return StartPackCooperationDocumentEntryResult 処理結果
   * @exception SystemException システム例外
   */
	@Override
	public StartPackCooperationDocumentEntryResult entryDocument(String _strFolderCd,
                                                               String _strDocumentName,
                                                               String _strNotes,
                                                               ArrayList _aryAttachFileName,
                                                               String _strLoginUserCd,
                                                               String _strLoginUserName,
                                                               String _strSysDate )
                                                               throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".entryDocument";

    //処理戻り値
    StartPackCooperationDocumentEntryResult entryResult_ = null;

    //DocumentManager
    DocumentManager documentManager_ = null;

    //Document
    Document document_ = null;

    //添付ファイルリスト
    ArrayList aryAttachFile_ = null;

    //AttachedFile
    AttachedFile attachedFile_ = null;

    //ファイルコード生成
    Identifier ident_ = null;

    //文書コード
    String strDocumentCd_ = null;

    //生成ファイルコード
    String strFileCd_ = null;

    //生成物理ファイル名
    String strPhysicalFileName_ = null;

    // Same contract as the bulletin path: any exception is logged with the arguments and rethrown
    // as SystemException.
    try
      {
      // Result lists are created up front so a null or empty attachment list returns empty lists,
      // not null.
      entryResult_ = new StartPackCooperationDocumentEntryResult();
      entryResult_.aryPhysicalFileName = new ArrayList();
      entryResult_.aryFileCd = new ArrayList();

      //ファイルコード生成
      ident_ = new Identifier();

      //添付ファイル情報のデータ生成
      aryAttachFile_ = new ArrayList();
      // With no attachment list the document is still registered with an empty attached-file list.
      if ( _aryAttachFileName != null )
        {
        // Two Identifier values per name, file code then physical file name, keeping index i
        // aligned across aryFileCd, aryPhysicalFileName and the attached-file list.
        for ( int i=0; i < _aryAttachFileName.size(); i++ )
          {
          //「ファイルコード」を生成する。
          strFileCd_ = ident_.get();

          //「物理ファイル名」を生成する
          strPhysicalFileName_ = ident_.get();

          //AttachedFile生成
          attachedFile_ = new AttachedFile();
          attachedFile_.setFileCd( strFileCd_ );                               //ファイルコード
          attachedFile_.setPhysicalFileName( strPhysicalFileName_ );           //物理ファイル名
          // Raw list element cast; a non-String element ends in the catch block via
          // ClassCastException.
          attachedFile_.setLogicalFileName( (String)_aryAttachFileName.get(i) ); //論理ファイル名
          attachedFile_.setNotes(null);                                        //備考
          attachedFile_.setRegistUserCd(_strLoginUserCd);                   //登録ユーザーコード
          attachedFile_.setRegistUserName(_strLoginUserName);               //登録ユーザー名称
          // Registration and update dates come from the same system date string.
          attachedFile_.setRegistDate( DateUtil.toDateType(_strSysDate) );        //登録日
          attachedFile_.setUpdateUserCd(_strLoginUserCd);                   //更新ユーザーコード
          attachedFile_.setUpdateUserName(_strLoginUserName);               //更新ユーザー名称
          attachedFile_.setUpdateDate( DateUtil.toDateType(_strSysDate) );        //更新日

          //添付ファイルリストに追加
          aryAttachFile_.add(attachedFile_);

          //添付ファイルコード
          entryResult_.aryFileCd.add(strFileCd_);

          //添付物理のファイル名
          entryResult_.aryPhysicalFileName.add(strPhysicalFileName_);
          }  // End of for
        } // End of if


      //文書コードを生成する。
      strDocumentCd_ = ident_.get();

      //Documentを生成する。
      document_ = new Document();
      document_.setFolderCd(_strFolderCd); //フォルダコード
      // The document code is drawn after all file codes, so it is the last Identifier value used
      // in this call.
      document_.setDocumentCd( strDocumentCd_ ); //文書コード
      document_.setDocumentName(_strDocumentName); //文書名
      // Notes are copied to the document, while each attachment's notes stay null.
      document_.setNotes(_strNotes); //備考
      document_.setRegistUserCd(_strLoginUserCd); //登録ユーザーコード
      document_.setRegistUserName(_strLoginUserName); //登録ユーザー名称
      document_.setRegistDate( DateUtil.toDateType(_strSysDate) ); //登録日
      document_.setUpdateUserCd(_strLoginUserCd); //更新ユーザーコード
      document_.setUpdateUserName(_strLoginUserName); //更新ユーザー名称
      document_.setUpdateDate( DateUtil.toDateType(_strSysDate) ); //更新日
      // The finished attachment list is passed as is and not changed afterwards here.
      document_.setAttachedFiles(aryAttachFile_); //添付ファイル情報リスト

      //DocumentManagerの生成
      documentManager_ = new DocumentManager( strLoginGroupCd );

      //既存フォルダに対する修正/新規文書の登録
      documentManager_.updateDocument(document_);

      //処理戻り結果のセット
      entryResult_.strDocumentCd = strDocumentCd_;

      // strDocumentCd is filled only after updateDocument returns; saveDocumentAttachedFile needs
      // it with the returned file codes and physical names.
      return (entryResult_) ;
      }
    catch (Exception e)
      {
      // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               ",_strFolderCd = " + _strFolderCd +
                                               ",_strDocumentName = " + _strDocumentName +
                                               ",_strNotes = " + _strNotes +
                                               ",_strLoginUserCd = " + _strLoginUserCd  +
                                               ",_strLoginUserName = " + _strLoginUserName  +
                                               ",_strSysDate = " + _strSysDate );
      // Logs folder code, name, notes and user data, then rethrows with the cause chained.
      throw new SystemException(e.getMessage(),e);
      }
    }

  /** お知らせ添付ファイルを保存する。
   * @param _strBullentinClsCd     お知らせサイトのカテゴリコ―ド
   * @param _strBullentinInfoCd    お知らせ情報コード
   * @param _strFileCd             ファイルコード
   * @param _strPhysicalFileName   物理ファイル名
   * @param _byteFile              byte配列
   * @exception SystemException システム例外
   */
  @Override
  public void saveBullentinAttachedFile(String _strBullentinClsCd,
                                        String _strBullentinInfoCd,
                                        String _strFileCd,
                                        String _strPhysicalFileName,
                                        byte[] _byteFile ) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".saveBullentinAttachedFile";

    //ファイル保存先
    StringBuffer strFilePath_ = null;

    //NetworkFileCom
    NetworkFileCom fileCom_ = null;

    //NetworkDirCom
    NetworkDirCom dirCom_ = null;

    // Directory creation, writing and closing all sit in one try, so a failure at any step is
    // logged and rethrown as SystemException.
    try
      {
      // The path is storage root, group code, bulletin subfolder, bulletin code, "/", file code,
      // with no separator added between the first three parts, so any separator there must come
      // from the configured values; for bulletin code B1, file code F1 and physical name P1 the
      // file lands at root+group+subfolder+"B1/F1/P1".
      strFilePath_ = new StringBuffer();

      //保存ファイルパス生成
      //ISPへのストレージパス
      strFilePath_.append( DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_ver7",null,null) );
      //グループ情報コード
      strFilePath_.append( strLoginGroupCd );
      //お知らせ情報スタートパック
      strFilePath_.append( DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_bulletin_ver7",null,null) );
      //お知らせ情報コード
      strFilePath_.append(_strBullentinInfoCd);
      // This is the only separator between the bulletin code and the file code.
      strFilePath_.append("/");
      //添付ファイルコード
      strFilePath_.append(_strFileCd);

      //添付ファイル格納ディレクトリ作成
      //NetworkDirComインスタンス作成
      dirCom_ = new NetworkDirCom( strFilePath_.toString() );

      //格納ディレクトリ作成
      dirCom_.makeDirectory();

      //物理ファイル
      strFilePath_.append("/");
      // The directory is created before the physical name is appended, so each attachment sits
      // alone in a folder named by its file code.
      strFilePath_.append(_strPhysicalFileName);

      //NetworkFileComインスタンス作成
      fileCom_ = new NetworkFileCom( strFilePath_.toString() );

      //ファイル保存
      fileCom_.saveFile(_byteFile);

      // ファイルクローズ処理
      fileCom_.closeFile();
      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "" );
      // No arguments are logged here; only the method name and message identify the failure.
      throw new SystemException(e.getMessage(),e);
      }

    }

  /** 文書添付ファイルを保存する。
   * @param _strDocumentCd         文書コード
   * @param _strFolderCd           フォルダコード
   * @param _strFileCd             ファイルコード
   * @param _strPhysicalFileName   物理ファイル名
   * @param _byteFile              byte配列
   * @exception SystemException システム例外
   */
  @Override
  public void saveDocumentAttachedFile(String _strDocumentCd,
                                       String _strFolderCd,
                                       String _strFileCd,
                                       String _strPhysicalFileName,
                                       byte[] _byteFile ) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".saveDocumentAttachedFile";

    //ファイル保存先
    StringBuffer strFilePath_ = null;

    //NetworkFileCom
    NetworkFileCom fileCom_ = null;

    //NetworkDirCom
    NetworkDirCom dirCom_ = null;

    // Directory creation, writing and closing share one try; any failure is logged and rethrown as
    // SystemException.
    try
      {
      // The path is storage root, group code, document subfolder, document code, "/", file code,
      // then "/" and the physical name; for document code D1, file code F1 and name P1 the file
      // lands at root+group+subfolder+"D1/F1/P1".
      strFilePath_ = new StringBuffer();

      //保存ファイルパス生成
      //ISPへのストレージパス
      strFilePath_.append( DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_ver7",null,null) );
      //グループ情報コード
      strFilePath_.append( strLoginGroupCd );
      //文書管理スタートパック
      strFilePath_.append( DataGetCom.getMessage("sprist.sep.folder_storage_ex_isp_docment_ver7",null,null) );
      //文書コード
      strFilePath_.append(_strDocumentCd);
      // The only separator between document code and file code; separators before the document
      // code must come from the configured values.
      strFilePath_.append("/");
      //添付ファイルコード
      strFilePath_.append(_strFileCd);

      //添付ファイル格納ディレクトリ作成

      //NetworkDirComインスタンス作成
      dirCom_ = new NetworkDirCom( strFilePath_.toString() );

      //格納ディレクトリ作成
      dirCom_.makeDirectory();

      //物理ファイル
      strFilePath_.append("/");
      // Appended only after makeDirectory, so the directory created is the file-code folder, not
      // the file itself.
      strFilePath_.append(_strPhysicalFileName);

      //NetworkFileComインスタンス作成
      fileCom_ = new NetworkFileCom( strFilePath_.toString() );

      //ファイル保存
      fileCom_.saveFile(_byteFile);

      // ファイルクローズ処理
      fileCom_.closeFile();
      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "" );
      // Only the method name and message are logged, not the arguments.
      throw new SystemException(e.getMessage(),e);
      }

    }

  /** ログイングループに許可されたお知らせサイトのカテゴリ選択ツリー用リストを取得する。
   * @return ArrayList お知らせサイトのカテゴリ選択ツリー用リスト
   * @exception SystemException システム例外
   */
  @Override
  public ArrayList getBulletinClsDiv() throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getBulletinClsDiv";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    //DAOObject
    StartPackClsDAOObject[] daoObject_ = (StartPackClsDAOObject[]) null ;

    //ArrayList
    ArrayList resultList_ = null;

    //結果格納用
    Hashtable resultLine_ = null;

    // The controller is obtained first so the finally block can release it; the DAO is looked up
    // per group code.
    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );
      //お知らせサイトのカテゴリの一覧を取得する。
      daoObject_ = daoIf_.selectIspntcmBulletinCls();

      //階層構造を表すデータを整形する。
      daoObject_ = getStartPackListData(daoObject_);
      //参照先配列にＤＡＯの結果をコピーする。
      resultList_ = new ArrayList();

      // getStartPackListData returns null only for a null DAO result, in which case an empty list
      // is returned.
      if( daoObject_ != null )
        {
        for( int i = 0; i < daoObject_.length; i++ )
          {
          if( daoObject_[i] != null )
            {
            resultLine_ = new Hashtable();
            // divCode is the code of the depth-0 row that closes each group of rows, and divName
            // is the slash-joined name chain built for it.
            resultLine_.put("divCode", DataUtil.toString( daoObject_[i].strCd ));
            resultLine_.put("divName", DataUtil.toString( daoObject_[i].strName ));
            resultList_.add(resultLine_);
            }
          }
        }

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      // The null check covers a failure in getDataAccessController itself; otherwise the
      // controller is released on both success and failure.
      if(dataAccessCtrlObject_!= null)
        {
        dataAccessCtrlObject_.release();
        }
      }
    // Each element is a Hashtable with keys divCode and divName, in the order getStartPackListData
    // produced.
    return resultList_;
    }

  /** ログイングループに許可されたお知らせサイトのカテゴリ登録グループを取得する。
   * @return ArrayList お知らせサイトのカテゴリ選択ツリー用リスト
   * @exception SystemException システム例外
   */
  @Override
  public ArrayList getBulletinClsInclusion() throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getBulletinClsInclusion";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    //DAOObject
    StartPackClsDAOObject[] daoObject_ = (StartPackClsDAOObject[]) null ;

    //ArrayList
    ArrayList resultList_ = null;



    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );
      //お知らせサイトのカテゴリの一覧を取得する。
      daoObject_ = daoIf_.selectIspntcmBulletinCls();

      // Unlike getBulletinClsDiv, the raw rows go to the tree builder without
      // getStartPackListData, so their DAO order decides parent/child links.
      resultList_ = getStartPackListInclusion( daoObject_ );

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        // Released whether the DAO call succeeds or throws.
        dataAccessCtrlObject_.release();
        }
      }
    // Empty list when the DAO returns null; otherwise top-level tree nodes.
    return resultList_;
    }

  /** ログイングループに許可されたフォルダ選択ツリー用リストを取得する。
   * @param _strUserCD USERコード
   * @return ArrayList フォルダ選択ツリー用リスト
   * @exception SystemException システム例外
   */
  @Override
  public ArrayList getDocmFolderDiv(String _strUserCD) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getDocmFolderDiv";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    //DAOObject
    StartPackClsDAOObject[] daoObject_ = (StartPackClsDAOObject[]) null ;

    //ArrayList
    ArrayList resultList_ = null;

    //結果格納用
    Hashtable resultLine_ = null;

    // Same flow as getBulletinClsDiv, but the DAO query is filtered by the given user code.
    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );
      //文書フォルダの一覧を取得する。
      daoObject_ = daoIf_.selectIspdocmFolder(_strUserCD);

      //階層構造を表すデータを整形する。
      daoObject_ = getStartPackListData(daoObject_);
      //参照先配列にＤＡＯの結果をコピーする。
      resultList_ = new ArrayList();

      if( daoObject_ != null )
        {
        for( int i = 0; i < daoObject_.length; i++ )
          {
          if( daoObject_[i] != null )
            {
            resultLine_ = new Hashtable();
            // divCode is the code of the depth-0 row closing each group; divName is the joined
            // folder path.
            resultLine_.put("divCode", DataUtil.toString( daoObject_[i].strCd ));
            resultLine_.put("divName", DataUtil.toString( daoObject_[i].strName ));
            resultList_.add(resultLine_);
            }
          }
        }

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        // Released on both success and failure.
        dataAccessCtrlObject_.release();
        }
      }
    // Empty list when the DAO returns null.
    return resultList_;
    }

  /** ログイングループに許可されたフォルダツリー登録グループを取得する。
   * @param _strUserCD USERコード
   * @return ArrayList フォルダ選択ツリー用リスト
   * @exception SystemException システム例外
   */
  @Override
  public ArrayList getDocmFolderInclusion( String _strUserCD ) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getDocmFolderInclusion";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    //DAOObject
    StartPackClsDAOObject[] daoObject_ = (StartPackClsDAOObject[]) null ;

    //ArrayList
    ArrayList resultList_ = null;

    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );
      //ユーザが登録権限を持っている文書フォルダを取得する。
      daoObject_ = daoIf_.selectIspdocmFolder(_strUserCD);

      // Raw folder rows, in DAO order, are turned into nested nodes.
      resultList_ = getStartPackListInclusion( daoObject_ );

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        dataAccessCtrlObject_.release();
        }
      }
    // Empty list when the DAO returns null.
    return resultList_;
    }

  /** テキストをHTML本文用に変換する
   * @param _strText テキスト
   * @return String HTML本文
   */
  private static String escapeHtml( String _strText )
    {
    // Null in, null out, which lets entryBulletinInfo pass a null body straight through.
    if( _strText == null ) return( null );
    // Sized to the input length as a starting capacity. Escapes only grow the output, for example
    // "a<b" becomes "a&lt;b".
    StringBuffer sb_ = new StringBuffer( _strText.length() );
    for( int i=0; i < _strText.length(); i++ )
      {
      char c_ = _strText.charAt(i);
      // Each character is handled once, so entities already in the text are escaped again: "&lt;"
      // becomes "&amp;lt;".
      switch( c_ )
        {
        // The five characters with special meaning in HTML text and attribute values are replaced;
        // a'b"c becomes a&#39;b&quot;c.
        case '&':  sb_.append("&amp;");  break;
        case '<':  sb_.append("&lt;");   break;
        case '>':  sb_.append("&gt;");   break;
        case '"':  sb_.append("&quot;"); break;
        case '\'': sb_.append("&#39;");  break;
        // Every other character, line breaks included, is copied unchanged.
        default:   sb_.append(c_);
        }
      }
    return( sb_.toString() );
    }

  //以下プライベート　getStartPackListData

  /** 分類_階層構造を表す名称文字列を設定する
   * @param _daoObjectList DaoObject
   * @return StartPackClsDAOObject[] 分類_詳細種別用
   */
  private StartPackClsDAOObject[] getStartPackListData( StartPackClsDAOObject[] _daoObjectList )
    {
    //DAOObject
    StartPackClsDAOObject daoObject_ = null;

    // 配列 -> List 変換用
    ArrayList aryDaoObject_ = null;

    // 並び順用の階層文字列と結合した名称、登録対象の階層
    String strIndicateSort_ = "";
    // strName_ and strIndicateSort_ accumulate across rows until a depth-0 row closes the group.
    String strName_ = "";
    String strGetDepth_ = "";

    // Null input returns null, which callers check before use.
    if( _daoObjectList == null ) return( null );

    // 最上位は、getDepth = 0 と仮定する。
    strGetDepth_ = String.valueOf(0);

    // Collects one object per depth-0 row.
    aryDaoObject_ = new ArrayList();

    // 結果からfor文で回す。
    for( int i=0; i < _daoObjectList.length; i++ )
      {
      daoObject_ = _daoObjectList[i];
      // A slash separates names once the chain is non-empty.
      if( strName_.length() > 0 ) strName_ = strName_.concat("/");
      strName_ = strName_.concat( _daoObjectList[i].strName );
      // Depth strings are concatenated in row order to form the sort string.
      strIndicateSort_ = strIndicateSort_.concat( _daoObjectList[i].strDepth );
      // A row whose depth is "0" closes the group; rows after the last depth-0 row are never
      // emitted.
      if( _daoObjectList[i].strDepth.equals(strGetDepth_) )
        {
        // 条件式にあったので登録する。
        daoObject_ = new StartPackClsDAOObject();
        // The emitted code is the closing row's code, not the code of the first row in the chain;
        // rows (Sub, depth "1") then (Top, depth "0", code Y) give code Y, name "Sub/Top", sort
        // string "10".
        daoObject_.strCd = _daoObjectList[i].strCd;
        daoObject_.strName = strName_;
        daoObject_.strIndicateSort = strIndicateSort_;
        aryDaoObject_.add( daoObject_ );
        // Reset so the next group starts empty.
        strName_ = "";
        strIndicateSort_ = "";
        }
      // 条件にない場合は、結合していく。
      }

    // 一通り終わったらここで並び替えする。
    aryDaoObject_.trimToSize();
    // The order comes from StartPackClsDAOObject's own comparison, since the list is sorted with
    // natural ordering.
    Collections.sort( aryDaoObject_ );

    // 配列を出力。
    return( (StartPackClsDAOObject[])aryDaoObject_.toArray(new StartPackClsDAOObject[aryDaoObject_.size()]) );

    }

  /** 登録グループを生成する。
  * @param _daoObjectList DAOObject
  * @return ArrayList ツリー用リスト
  *
  */
  private ArrayList getStartPackListInclusion( StartPackClsDAOObject[] _daoObjectList )
    {
    // List用変数
    Hashtable hash_ = null;

    // 検索用の変数
    Hashtable parent_ = null;

    // full-name用
    String strFullName_ = null;

    // Root階層
    ArrayList root_ = null;

    // 子ノードリスト
    ArrayList aryChild_ = null;

    // Top-level nodes; each node is a Hashtable with keys cd, name, fullname, childnode and
    // select_enable.
    root_ = new ArrayList();

    // Null input gives an empty root list, never null.
    if( _daoObjectList == null ) return( root_ );

    // parent_ is the node under which the next row attaches; null means the root list.
    parent_ = null;
    strFullName_ = "";
    // Rows are read in array order, so one chain of rows builds one path downward, ending at a
    // depth-0 row.
    for( int i=0; i < _daoObjectList.length; i++ )
      {
      // fullname accumulates names with "/" across the chain and is reset at each depth-0 row.
      if( !DataUtil.isNull( strFullName_ ) ) strFullName_ = strFullName_ + "/";
      strFullName_ = strFullName_ + _daoObjectList[i].strName;
      // Non-zero depth rows are matched against existing children so chains sharing a prefix merge
      // into one branch.
      if( !(_daoObjectList[i].strDepth.equals("0")) )
        {
        // 子階層（ツリー構造）のIDを参照して、ノードを取得する。
        hash_ = null;
        // At the start of a chain the search runs over root nodes; later it runs over the current
        // parent's children.
        if( parent_ == null )
          {
          // ROOT
          aryChild_ = root_;
          }
        else
          {
          // 子階層の走査
          aryChild_ = (ArrayList)parent_.get("childnode");
          }
        for( int j=0; j < aryChild_.size(); j++ )
          {
          hash_ = (Hashtable)aryChild_.get(j);
          // Nodes are keyed by each row's strParentCd, not by strCd.
          if( hash_.get("cd").equals(_daoObjectList[i].strParentCd) ) break;
          hash_ = null;
          }

        // 見つからない場合は、ノードを登録する。
        if( hash_ == null )
          {
          // No match at this level, so a node is created; its fullname is the chain so far, e.g.
          // rows A then B give "A/B" for B's node.
          hash_ = new Hashtable();
          // The node code is the row's parent code, consistent with the lookup above.
          hash_.put("cd",_daoObjectList[i].strParentCd);
          hash_.put("name",_daoObjectList[i].strName);
          hash_.put("fullname",strFullName_);
          hash_.put("childnode",new ArrayList());

          // 判定区分をセット
          if( !DataUtil.isNull( _daoObjectList[i].strKindFlg ) && _daoObjectList[i].strKindFlg.equals("cls") )
            {
            // クラスコードを保持できるものだけ可能
            hash_.put("select_enable",new Boolean(true));
            }
          else
            {
            hash_.put("select_enable",new Boolean(false));
            }

          // New nodes attach to the root at chain start, otherwise to the current parent's
          // children.
          if( parent_ == null )
            {
            root_.add(hash_);
            }
          else
            {
            ((ArrayList)parent_.get("childnode")).add(hash_);
            }
          }
        // Descend, so the next row in the chain is searched among this node's children.
        parent_ = hash_;

        }
      else
        {
        // 最上位なので、登録する。
        hash_ = new Hashtable();
        // Depth-0 rows are always added as new nodes without a duplicate check.
        hash_.put("cd",_daoObjectList[i].strParentCd);
        hash_.put("name",_daoObjectList[i].strName);
        hash_.put("fullname",strFullName_);
        hash_.put("childnode",new ArrayList());

        // 判定区分をセット
        if( !DataUtil.isNull( _daoObjectList[i].strKindFlg ) && _daoObjectList[i].strKindFlg.equals("cls") )
          {
          // クラスコードを保持できるものだけ可能
          hash_.put("select_enable",new Boolean(true));
          }
        else
          {
          // select_enable is true only when strKindFlg is "cls"; otherwise it is false.
          hash_.put("select_enable",new Boolean(false));
          }

        // A depth-0 row with no preceding chain becomes a root node; otherwise it ends the current
        // branch.
        if( parent_ == null )
          {
          root_.add(hash_);
          }
        else
          {
          ((ArrayList)parent_.get("childnode")).add(hash_);
          }

        // Resets so the next row begins a new chain from the root.
        parent_ = null;

        strFullName_ = "";
        }
      }

    // Nested lists are live; children added earlier are reachable through each node's childnode.
    return( root_ );
    }

  /**
   * 1階層に局限した場合に、完全パス名を取得する。
   * DAOの取得用
   * @param _strFolderCd  文書フォルダコード
   * @return String       完全パス名称
   * @exception SystemException システム例外
   */
  @Override
  public String getDocmFolderName( String _strFolderCd ) throws SystemException
    {

    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getDocmFolderName";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    //DAOObject
    StartPackClsDAOObject[] daoObject_ = (StartPackClsDAOObject[]) null ;

    //結果
    String strResult_ = "";


    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );

      //文書フォルダ名称を取得する。
      daoObject_ = daoIf_.selectIspdocmFolderName(_strFolderCd);

      // An empty array skips merging; a null DAO result throws here and is rethrown as
      // SystemException.
      if( daoObject_.length != 0 )
        {
        daoObject_ = getStartPackListData( daoObject_ );
        }

      // Both a null merge result and no rows give an empty string.
      if( daoObject_ == null || daoObject_.length == 0 )
        {
        strResult_ = "";
        }
      else
        {
        // The first merged entry in sort order, the joined path up to its depth-0 row, is
        // returned.
        strResult_ = daoObject_[0].strName;
        }

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        dataAccessCtrlObject_.release();
        }
      }
    // Empty string when no folder matched.
    return strResult_;
    }

  /**
   * 1階層に局限した場合に、完全パス名を取得する。
   * @param _strBulletinClsCd お知らせカテゴリコード
   * @return String           完全パス名称
   * @exception SystemException システム例外
   */
  @Override
  public String getBulletinClsName( String _strBulletinClsCd ) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getBulletinClsName";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    //DAOObject
    StartPackClsDAOObject[] daoObject_ = (StartPackClsDAOObject[]) null ;

    //結果
    String strResult_ = "";


    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );


      //お知らせサイトのカテゴリ名称を取得する。
      daoObject_ = daoIf_.selectIspntcmBulletinClsName(_strBulletinClsCd);

      // An empty array skips merging; a null DAO result throws and is rethrown as SystemException.
      if( daoObject_.length != 0 )
        {
        daoObject_ = getStartPackListData( daoObject_ );
        }

      if( daoObject_ == null || daoObject_.length == 0 )
        {
        strResult_ = "";
        }
      else
        {
        // The first merged entry's slash-joined name is the category's full path name.
        strResult_ = daoObject_[0].strName;
        }
      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        dataAccessCtrlObject_.release();
        }
      }
    // Empty string when no category matched.
    return strResult_;
    }


  /** お知らせタイトルの最大長から、データの文字数の残りをカウントするために使用
   * @return long 最大長
   * @exception SystemException システム例外
   */
  @Override
  public long getBulletinTitleLength() throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getBulletinTitleLength";

    //データ設定Com
    DataGetCom getCom_ = null;

    //ParameterCom
    ParameterCom paramCom_ = null;

    //文字長
    long lngResult_ = 0;
    try
      {
      getCom_ = new DataGetCom();
      paramCom_ = new ParameterCom();

      // Reads the defined length of the title column of ispt_bulletin_info in the database
      // ParameterCom reports for the group; no DAO or controller is involved.
      lngResult_ = getCom_.getDBColumnLength(paramCom_.getGroupUseDB(),"ispt_bulletin_info","title");


      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }

    // On success this is whatever getDBColumnLength returned; failures never reach here.
    return lngResult_;

    }

  /** お知らせ内容の最大長から、データの文字数の残りをカウントするために使用
   * @return long 最大長
   * @exception SystemException システム例外
   */
  @Override
  public long getBulletinContentsLength() throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".getBulletinContentsLength";

    //データ設定Com
    DataGetCom getCom_ = null;

    //ParameterCom
    ParameterCom paramCom_ = null;

    //文字長
    long lngResult_ = 0;
    try
      {
      getCom_ = new DataGetCom();
      paramCom_ = new ParameterCom();

      // Same lookup as the title length, but for the contents column.
      lngResult_ = getCom_.getDBColumnLength(paramCom_.getGroupUseDB(),"ispt_bulletin_info","contents");


      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }

    // Returned only on success; failures are rethrown above.
    return lngResult_;
    }

  /** フォルダコードより、指定フォルダが存在するかどうかをチェックする。
   * @param _strFolderCd フォルダコード
   * @return boolean true=存在する。　false=存在しない。
   * @exception SystemException システム例外
   */
  @Override
  public boolean checkExistDocmFolder( String _strFolderCd ) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".checkExistDocmFolder";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    // Stays false unless the DAO call returns true.
    boolean blnResult_ = false;

    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );

      // The DAO result is returned unchanged.
      blnResult_ = daoIf_.selectIspdocmFolderExist( _strFolderCd );

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        // Released on both success and failure.
        dataAccessCtrlObject_.release();
        }
      }
    // A failure is thrown as SystemException rather than reported as false.
    return blnResult_;
    }


  /**
   * お知らせカテゴリコードより、指定お知らせカテゴリが存在するかどうかをチェックする。
   * @param _strBulletinClsCd お知らせカテゴリコード
   * @return boolean true=存在する。　false=存在しない。
   * @exception SystemException システム例外
   */
  @Override
  public boolean checkExistBulletinCls( String _strBulletinClsCd ) throws SystemException
    {
    // Fully qualified method name, used only to tag the exception log entry.
    String strMethodName_ = this.getClass().getName() + ".checkExistBulletinCls";

    //DataAccessController
    DataAccessController dataAccessCtrlObject_ = null;

    //DataAccessObject
    StartPackCooperationVer7DAOIF daoIf_ = null;

    // Stays false unless the DAO call returns true.
    boolean blnResult_ = false;

    try
      {
      //「DataAccessController」を取得する。
      dataAccessCtrlObject_ =
      DataManager.getDataManager().getDataAccessController();
      //DAOIFを作る。
      daoIf_ = (StartPackCooperationVer7DAOIF)
               dataAccessCtrlObject_.getDAO(
               DAO_APPLICATION_ID, DAO_KEY, strLoginGroupCd );

      // The DAO result is returned unchanged.
      blnResult_ = daoIf_.selectIspntcmBulletinClsExist( _strBulletinClsCd );

      }
    catch (Exception e)
      {
       // ログ出力
      SepLogCom.getInstance().logExceptionInfo(strMethodName_,
                                               e.getMessage(),
                                               "");

      throw new SystemException(e.getMessage(),e);
      }
    finally
      {
      if(dataAccessCtrlObject_!= null)
        {
        // Released on both success and failure.
        dataAccessCtrlObject_.release();
        }
      }
    // A failure is thrown as SystemException rather than reported as false.
    return blnResult_;
    }

  }
