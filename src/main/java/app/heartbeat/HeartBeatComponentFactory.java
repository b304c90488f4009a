/*
 * Creates instances by kind. Kind 0 builds a HeartBeatController from the container's Context, the
 * AppInstance storage key, the DialogCompanion-keyed consumer set, the UserAgentSource provider
 * and the Executor obtained with the stored dependency key. Kind 1 delegates to
 * FirebasePerfRegistrar.b, and every other kind to RemoteConfigRegistrar.a, both given the
 * dependency and the container.
 */
package app.heartbeat;

import android.content.Context;

import androidx.appcompat.widget.d4_2;

import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import app.editor.layer.AppInstance;

import registry.InstanceFactory;
import registry.QualifiedKey;

import java.util.concurrent.Executor;

import platform.UserAgentSource;

public final class HeartBeatComponentFactory implements InstanceFactory
{
    /**
     * Selects the branch of create; every value other than 0 and 1 takes the RemoteConfigRegistrar
     * path.
     */
    public final int kind;
    public final QualifiedKey dependency;

    public HeartBeatComponentFactory(QualifiedKey dependency, int kind)
    {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object create(d4_2 container)
    {
        int kind = this.kind;
        QualifiedKey dependency = this.dependency;

        switch (kind){
            case 0:{
                return new HeartBeatController((Context)container.a(Context.class), ((AppInstance)container.a(AppInstance.class)).getStorageKey(), container.c(QualifiedKey.of(DialogCompanion.class)), container.f(UserAgentSource.class), (Executor)container.b( dependency));

            }
            case 1:{
                return FirebasePerfRegistrar.b(dependency, container);
            }
            default:{
                return RemoteConfigRegistrar.a(dependency, container);
            }
        }
    }
}
