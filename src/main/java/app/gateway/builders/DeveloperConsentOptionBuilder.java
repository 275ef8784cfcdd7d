/*
 * Builds a DeveloperConsentOption message from its DEFAULT_INSTANCE by setting a consent type, a
 * custom type string and a choice value. Each setter calls copyOnWrite() before it casts the
 * inherited instance and forwards its argument. getType2 is the override for
 * DeveloperConsentOptionOrBuilder; it reads the type straight from instance and makes no
 * copyOnWrite() call.
 */
package app.gateway.builders;

import com.google.protobuf.y2_2;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentChoice;
import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentOption;
import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentType;

public final class DeveloperConsentOptionBuilder extends y2_2 implements DeveloperConsentOptionOrBuilder {
    public DeveloperConsentOptionBuilder() {
        super(DeveloperConsentOuterClass$DeveloperConsentOption.DEFAULT_INSTANCE);
    }

    @Override // app.gateway.builders.DeveloperConsentOptionOrBuilder
    public final DeveloperConsentOuterClass$DeveloperConsentType getType2() {
        return ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).getType();
    }

    /**
     * Stores the string as given. This builder does not tie it to the type set through setType2,
     * so the caller keeps the two consistent.
     */
    public final void setCustomType2(String str) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setCustomType(str);
    }

    public final void setType2(DeveloperConsentOuterClass$DeveloperConsentType developerConsentType) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setType(developerConsentType);
    }

    public final void setValue2(DeveloperConsentOuterClass$DeveloperConsentChoice developerConsentChoice) {
        copyOnWrite();
        ((DeveloperConsentOuterClass$DeveloperConsentOption) this.instance).setValue(developerConsentChoice);
    }
}
