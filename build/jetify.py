"""Rewrites the old Support Library class names in compiled classes to their AndroidX names
(what Android's Jetifier does for a Gradle build): only the constant pool's UTF8 entries change."""
import os, struct, sys

MAP = [('v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('v4/view/', 'androidx/core/view/'), ('v4/widget/', 'androidx/core/widget/'),
       ('v4/content/', 'androidx/core/content/'), ('v7/widget/', 'androidx/recyclerview/widget/'),
       ('annotation/', 'androidx/annotation/'),
       ('design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(s):
    for sep in '/.':
        for old, new in MAP:
            s = s.replace(('android/support/' + old).replace('/', sep), new.replace('/', sep))
    return s


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = rename(data[i + 3:i + 3 + n].decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f)
            with open(p, 'rb') as fh:
                data = fh.read()
            if b'android/support/' in data or b'android.support.' in data:
                with open(p, 'wb') as fh:
                    fh.write(jetify(data))
