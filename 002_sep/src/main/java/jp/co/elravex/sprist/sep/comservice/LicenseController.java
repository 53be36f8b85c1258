/*
 * Decides at startup whether the product may run, keeping the answer in a static flag that
 * attestation checks. initialize receives the appended product. An expired product clears the
 * flag. A trial license is checked against the active service count, and a time-limited one is
 * accepted. Any other license compares the number of host entries in a shared file against its
 * process limit before the service count check. Each outcome is mirrored onto the SEP license
 * product, and any exception clears both.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import jp.co.intra_mart.common.aid.jdk.java.net.Localhost;
import jp.co.intra_mart.foundation.security.exception.AccessSecurityException;
import jp.co.intra_mart.foundation.service.client.information.ExternalDirectory;
import jp.co.intra_mart.foundation.service.client.information.TreasureFile;
import jp.co.intra_mart.foundation.service.client.information.core.ServiceStatusInformer;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.intra_mart.system.secure.AppendProduct;
import jp.co.intra_mart.system.secure.AppendProductInitializer;
import jp.co.intra_mart.system.secure.License;
import jp.co.elravex.sprist.scm.common.comservice.ScmClassCom;

public final class LicenseController implements AppendProductInitializer {
	
	/**
	 * Static, so one value is shared by every caller of this class; initialize and the setters
	 * overwrite it.
	 */
	private static boolean certificate = false;
	
	private static final String RESTRICT_TARGET_SERVICE_ID = "server.service.application";	
	
	
	/**
	 * Used as a guard by callers; throws IllegalStateException whenever the flag is false.
	 */
	public static void attestation() throws java.lang.IllegalStateException {
		if (!isLicense()) { throw new IllegalStateException("Violation of a license."); }
	}

	public static boolean isLicense() {
		return certificate;
	}

	public static void setLicense(){
		certificate = true;
	}



	public static void unsetLicense(){
		certificate = false;
	}

	/**
	 * 初期化
	 */
	public void initialize(AppendProduct product) {
		
		SepLicenseProduct licenseProductSep = SepLicenseManager.getLicenseProductSep();
		
		try {
			// 失効判定
			if (product.isExpired()) {
				unsetLicense();
				licenseProductSep.unsetLicense();
			} else {				
				License lic = product.getLicense();
				// The trial check runs before the time-limit check, so a license answering true to
				// both is handled as a trial.
				if (isTrialLicense(lic)) {
					//トライアルライセンスのプロセス数チェック
					certificate = checkViolation4ProcessesCount(lic, RESTRICT_TARGET_SERVICE_ID);
					licenseProductSep.setLicense();
				} else if(isTimeLimitLicense(lic)){
					//期間限定ライセンス
					certificate = true;
					licenseProductSep.setLicense();
				} else {
					double maxProcess = lic.getMaxProcess();
					Localhost localhostInfo = Localhost.instance();
					ExternalDirectory hostDir = ExternalDirectory.getInstance("jp.co.intra_mart.product.foo.system");
					TreasureFile file = hostDir.getFile("Permit");
					// This host is written under its own address before the count is taken, so it
					// counts against the limit itself.
					file.put(localhostInfo.getHostAddress(), new Long(System.currentTimeMillis()));
					// With a limit of 2 and three host keys in the file, startup is refused and
					// both flags are cleared.
					if (maxProcess >= file.keyList().size()) {
						//起動可能と判断
						certificate = checkViolation4ProcessesCount(lic, RESTRICT_TARGET_SERVICE_ID);
						licenseProductSep.setLicense();
					} else {
						//起動不可
						certificate = false;
						licenseProductSep.unsetLicense();
					}
				}
			}
			// 最後に動的確認
			if (certificate) {
				// The PDF module checks run only when that option is installed; any exception from
				// them is swallowed and leaves the flag true.
				try {
					if(SepLicenseManager.getLicenseProductSepMakePdf().isInstall()){ //PDF変換オプション導入時のみ許諾判定
						MakePdfManager.getMakePdfCom().checkPDFModule();
						StampPdfCom stampPdfCom = MakePdfManager.getStampPdfCom();
						stampPdfCom.checkIOWebModule();
						stampPdfCom.checkMakeUpModule();
					}
				} catch (Exception ex) {
					//拡張ライセンスで出力できないのみ。ライセンスとしては許可
				}
			}
		} catch (java.net.UnknownHostException e) {
			e.printStackTrace();
			certificate = false;
			licenseProductSep.unsetLicense();
		} catch (java.io.OptionalDataException e) {
			e.printStackTrace();
			certificate = false;
			licenseProductSep.unsetLicense();
		} catch (java.io.IOException e) {
			e.printStackTrace();
			certificate = false;
			licenseProductSep.unsetLicense();
		} catch (java.lang.ClassNotFoundException e) {
			e.printStackTrace();
			certificate = false;
			licenseProductSep.unsetLicense();
		} catch (Exception ex) {
			ex.printStackTrace();
			certificate = false;
			licenseProductSep.unsetLicense();
		}
	} // ~initialize()
	/**
	 * The license method is called by name through reflection, because its name depends on
	 * DataGetCom.isIM50(); the returned Boolean is unboxed.
	 */
	private boolean isTrialLicense(License lic) throws AccessSecurityException, SystemException, SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		ScmClassCom scmClassCom = new ScmClassCom();
		Boolean result = null;
		if( DataGetCom.isIM50() ) {
			// IM5.0ライセンスの場合
	        result = (Boolean)scmClassCom.executeObjectMethod(lic, "isTrial", null);
		} else {
			// IM6.0ライセンスの場合
	        result = (Boolean)scmClassCom.executeObjectMethod(lic, "isTrialLicense", null);
		}
        return result.booleanValue();
	}
	
	/**
	 * Same reflective pattern as isTrialLicense, with the time-limit method names.
	 */
	private boolean isTimeLimitLicense(License lic) throws AccessSecurityException, SystemException, SecurityException, IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException{
		ScmClassCom scmClassCom = new ScmClassCom();
		Boolean result = null;
		if( DataGetCom.isIM50() ) {
			// IM5.0ライセンスの場合
	        result = (Boolean)scmClassCom.executeObjectMethod(lic, "isLimit", null);
		} else {
			// IM6.0ライセンスの場合
	        result = (Boolean)scmClassCom.executeObjectMethod(lic, "isTimeLimitLicense", null);
		}
        return result.booleanValue();
	}

	/**
	 * 
	 * プロセスの稼働数を確認します。<br>
	 * 
	 * @param license
	 *            ライセンスオブジェクト
	 * @param restrictType
	 *            チェック対象のサービスID
	 * @return boolean 有効の場合はtrueが返されます。
	 **/
	private boolean checkViolation4ProcessesCount(License license, String restrictType) {
		// Returns true when the number of active services for restrictType is at most the
		// license's maximum process count; an IOException while reading that number also yields
		// true.
		try {
			DecimalFormatSymbols symbols = new DecimalFormatSymbols();
			symbols.setInfinity("Unlimited");
			NumberFormat format = NumberFormat.getInstance();
			if (format instanceof DecimalFormat) {
				((DecimalFormat) format).setDecimalFormatSymbols(symbols);
			}
			//プロセス稼働数
			double rProcesses = license.getMaxProcess();
			//現在の稼働数を確認
			return (ServiceStatusInformer.instance().getActiveServiceCount(restrictType) <= rProcesses);
		} catch (IOException e) {
			return true;
		}
	}
}
