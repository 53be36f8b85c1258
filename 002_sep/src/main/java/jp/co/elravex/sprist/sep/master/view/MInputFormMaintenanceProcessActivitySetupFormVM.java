package jp.co.elravex.sprist.sep.master.view;

public class MInputFormMaintenanceProcessActivitySetupFormVM extends jp.co.elravex.sprist.sep.common.view.SepViewObject {
}
