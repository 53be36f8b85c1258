/*
 * Reads, lists, stores and deletes attachment files in one directory, which
 * DataGetCom.getInputFormAttachFilePath resolves from the pattern number and history number given
 * to the constructor. Each method builds a FileManagerCom per file name with the stored user code;
 * listing goes through NetworkDirCom.getFiles. The only state is the three constructor values, so
 * the methods may be called in any order. Every failure is logged through SepLogCom and rethrown
 * as a SystemException wrapping the original.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;

public class AttachFileCom{
	
	private String strUserCd;
	private String strPttnNo;
	private long lngHistoryNo;
	
	/**
	 * Only stores the three values; the directory path is resolved again on each call, with the
	 * history number turned into its decimal string, so 3 becomes "3".
	 */
	public AttachFileCom(String strPttnNo,long lngHistoryNo,String strUserCd) throws SystemException {
		this.strPttnNo		= strPttnNo		;
		this.lngHistoryNo	= lngHistoryNo	;
		this.strUserCd		= strUserCd		;
	}

	/**
	 * Returns one loaded file object per name that NetworkDirCom reports in the directory, in the
	 * order given; an empty directory gives an empty list, not null.
	 */
	public ArrayList getAttachFiles() throws SystemException{
		String strLogMethodName = getClass().getName() + ".getAttachFiles";
		String[] strArrayFiles = null;
		ArrayList arrayReturn = null;
		NetworkDirCom networkDir = null;
		FileManagerCom fileManager = null;
		String strDirPath = "";
		try {
			strDirPath = DataGetCom.getInputFormAttachFilePath(strPttnNo,String.valueOf(lngHistoryNo));
			networkDir = new NetworkDirCom(strDirPath);
			strArrayFiles = networkDir.getFiles();
			arrayReturn = new ArrayList();
			for(int i=0;i < strArrayFiles.length;i++){
				fileManager = new FileManagerCom(strDirPath,strArrayFiles[i],this.strUserCd);
				// The content has to be loaded before getFileObject is read, unlike
				// getAttachFileNames, which never loads it.
				fileManager.loadFile();
				arrayReturn.add(fileManager.getFileObject());
			}
		}catch(Exception ex){
			// The message is logged under the method's qualified name before the cause is wrapped
			// and rethrown.
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			strArrayFiles = null;
			networkDir = null;
			fileManager = null;
			strDirPath = null;
		}

		return arrayReturn;
	}

	/**
	 * Same directory walk as getAttachFiles but without loading content, so each entry comes from
	 * getFileObjectOnlyName.
	 */
	public ArrayList getAttachFileNames() throws SystemException{
		String strLogMethodName = getClass().getName() + ".getAttachFileNames";
		String[] strArrayFiles = null;
		ArrayList arrayReturn = null;
		NetworkDirCom networkDir = null;
		FileManagerCom fileManager = null;
		String strDirPath = "";
		try {
			strDirPath = DataGetCom.getInputFormAttachFilePath(strPttnNo,String.valueOf(lngHistoryNo));
			networkDir = new NetworkDirCom(strDirPath);
			strArrayFiles = networkDir.getFiles();
			arrayReturn = new ArrayList();
			for(int i=0;i < strArrayFiles.length;i++){
				fileManager = new FileManagerCom(strDirPath,strArrayFiles[i],this.strUserCd);
				arrayReturn.add(fileManager.getFileObjectOnlyName());
			}
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			strArrayFiles = null;
			networkDir = null;
			fileManager = null;
			strDirPath = null;
		}		
		
		return arrayReturn;
	}

	/**
	 * Returns null when no file of that name exists in the directory, rather than throwing.
	 */
	public ScmFileObject getAttachFile(String strName) throws SystemException{	
		String strLogMethodName = getClass().getName() + ".getAttachFile";
		ScmFileObject objectValue = null;
		FileManagerCom fileManager = null;
		String strDirPath = "";
		try {
			strDirPath = DataGetCom.getInputFormAttachFilePath(strPttnNo,String.valueOf(lngHistoryNo));
			fileManager = new FileManagerCom(strDirPath,strName,this.strUserCd);
			if(fileManager.existsFile()){
				fileManager.loadFile();
				objectValue = fileManager.getFileObject();
			}
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			fileManager = null;
			strDirPath = null;
		}
		
		return objectValue;
	}
	
	/**
	 * A null list is a no-op and null entries are skipped; each remaining file is written under
	 * its own file name with bytes from getFileBytes, so gzip-flagged content is stored
	 * decompressed.
	 */
	public void saveAttachFile(ArrayList fileList) throws SystemException{	
		String strLogMethodName = getClass().getName() + ".saveAttachFile";
		ScmFileObject file = null;
		FileManagerCom filemanager = null;
		String strDirPath = "";
		byte[] bytValue = null;
		try {
			if (fileList == null) {
				return;
			}
			strDirPath = DataGetCom.getInputFormAttachFilePath(strPttnNo,String.valueOf(lngHistoryNo));
			for(int i=0;i< fileList.size();i++){
				file = (ScmFileObject)fileList.get(i);
				if(file != null){
					bytValue = this.getFileBytes(file);
					filemanager = new FileManagerCom(strDirPath,file.getFileName(),bytValue,this.strUserCd);
					filemanager.saveFile();
				}
			}
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			file = null;
			strDirPath = null;
		}

	}
	
	/**
	 * A null list is a no-op; each name is deleted from the attachment directory, and deleteFile
	 * also receives the data file path that getInputFormDataFilePath returns for the pattern
	 * number with an empty second argument.
	 */
	public void deleteAttachFile(ArrayList fileNameList) throws SystemException{
		String strLogMethodName = getClass().getName() + ".deleteAttachFile";
		FileManagerCom filemanager = null;
		String strDirPath = "";
		String strTargetPath = "";
		try {
			if (fileNameList == null) {
				return;
			}
			strTargetPath = DataGetCom.getInputFormDataFilePath(strPttnNo,"");
			strDirPath = DataGetCom.getInputFormAttachFilePath(strPttnNo,String.valueOf(lngHistoryNo));
			for(int i=0;i< fileNameList.size();i++){
				filemanager = new FileManagerCom(strDirPath,(String)fileNameList.get(i),this.strUserCd);
				filemanager.deleteFile(strTargetPath);
			}
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			strDirPath = null;
			strTargetPath = null;
		}		
	}		

	/**
	 * Any File-Compress-GZip value other than "yes" keeps the bytes as they are.
	 */
	private byte[] getFileBytes(ScmFileObject obj) throws SystemException{
		GZipCom gzipcom = null;
		byte[] bytValue = null;

		if(obj.getEntityHeader("File-Compress-GZip").equals("yes")){
			gzipcom = new GZipCom(obj.getBytes());
			bytValue = gzipcom.uncompress();
		}else{
			bytValue = obj.getBytes();
		}
		
		return bytValue;
	}
}
